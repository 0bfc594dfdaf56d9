package unnamed

import java.time.OffsetDateTime

/**
 * The CartAttributes fragment on Cart: its reference, timestamps, the last item added (with its
 * affinity recommendations, when the query asks for it), the items and the cart's pricing.
 */
data class CartAttributes(
    val cartRef: String,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val lastItem: LastItem?,
    val items: List<CartItem>,
    val pricing: Pricing_Mobapps?,
)
