package unnamed

import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistProduct

// WishlistProduct.toUiModel (the wishlist summary and the recently
// viewed mapping call it as toWishlistUiModel); the pricing info's display price and group-size
// flag are its functions.

inline fun WishlistProduct.toUiModel(): WishlistProductSummary = WishlistProductSummary(
    productCode = productCode,
    pricingInfo = pricingInfo?.run {
        ProductBookingInfo(
            displayFromPrice = getDisplayFromPrice(),
            allowsAnyGroupSize = allowsAnyGroupSize()
        )
    },
    photoSizes = photoSizes,
    title = title,
    primaryLocation = primaryLocation,
    reviewSummary = reviewSummary?.run {
        ReviewSummaryUi(
            count = count,
            rating = rating,
        )
    }
)
