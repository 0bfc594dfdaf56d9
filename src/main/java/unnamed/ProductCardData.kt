package unnamed

import unnamed.UrlSource2 as UrlSource

/**
 * What one product card shows (VtrProductCard, VtrProductGridCard, ProductShelfData2's cards):
 * built by ProductCardFactory.createProductCard, in that order.
 * badge is typed Any? because ProductBadgeFactory, which builds it, is not in the tree (a guess).
 */
data class ProductCardData(
    val productCode: String,
    val onClick: () -> Unit,
    val onSaveClick: () -> Unit,
    val isSaved: Boolean,
    val badge: Any?,
    val isFreeCancellation: Boolean,
    val title: String,
    val rating: Float,
    val reviewCount: Int,
    val image: UrlSource,
    val destinationName: String?,
    val tagText: String?,
    val fromText: String?,
    val pricingUnit: PricingUnit?,
    val isFeatured: Boolean,
)
