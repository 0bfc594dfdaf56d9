package unnamed

import com.velvizo.android.common.Money

/**
 * The price part of a wishlist product card (WishlistProductSummary): the "from" price to show and
 * whether the product takes any group size.
 */
data class ProductBookingInfo(
    val displayFromPrice: Money,
    val allowsAnyGroupSize: Boolean,
)
