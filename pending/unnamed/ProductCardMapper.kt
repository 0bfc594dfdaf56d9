/*
 * Turns a WishlistProductSummary into a ProductGridCardData, binding the click and save callbacks
 * to the product code and replacing a missing title, rating or review count with an empty or zero
 * value.
 */
package unnamed

import unnamed.UrlSource2 as UrlSource

object ProductCardMapper {
    @JvmStatic
    fun toProductCard(
        summary: WishlistProductSummary,
        onCardClick: (productCode: String) -> Unit,
        onSaveBtnClick: (productCode: String) -> Unit,
        checkSaveState: (productCode: String) -> Boolean,
        automationResPrefix: String,
        isMasterCard: Boolean
    ): ProductGridCardData {
        val pricingInfo = summary.pricingInfo

        val productCode: String = summary.productCode

        val onCardClickFunc: () -> Unit = { onCardClick(summary.productCode) }
        val onSaveBtnClickFunc: () -> Unit = { onSaveBtnClick(summary.productCode) }

        // Saved state is read once here; the card holds a plain Boolean, so a later change needs a
        // new mapping.
        val isProductInWishlist: Boolean = checkSaveState(productCode)

        val productTitle: String = summary.title ?: ""

        val productImageUrl: UrlSource =
            UrlSource(summary.photoSizes.selectThumbnail()?.url ?: "")

        // Missing parts are dropped before joining: a null city with country France gives France,
        // both null give an empty string, and only a missing location gives null.
        val cardLocation: String? = summary.primaryLocation
            ?.let { listOfNotNull(it.city, it.country).joinToString(separator = ", ") }

        val productPrice: String? = pricingInfo?.price?.let {
            // A missing pricing info or price leaves the price null rather than formatted.
            ComposeHelpers4.formatMoneyAmount(it, false, 3)
        }

        val reviewSummary = summary.reviewSummary
        val rating: Float = reviewSummary?.rating?.toFloat() ?: 0.0f
        val reviewCount: Int = reviewSummary?.reviewCount ?: 0
        val longPriceDisplay: Boolean = isMasterCard

        val priceLabel = pricingInfo?.priceFlag.toPricingUnit()

        return ProductGridCardData(
            productCode,
            onCardClickFunc,
            onSaveBtnClickFunc,
            isProductInWishlist,
            productTitle,
            productImageUrl,
            ImageFallback.GENERIC_SMALL,
            2,
            cardLocation,
            productPrice,
            rating,
            reviewCount,
            automationResPrefix,
            priceLabel,
            longPriceDisplay
        )
    }
}
