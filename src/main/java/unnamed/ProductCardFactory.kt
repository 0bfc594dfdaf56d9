/*
 * Turns a Product into the card data that an explore list shows. createProductCard hands
 * createExploreCard a fallback built from createProductItem. createExploreCard picks a card by
 * explore type and section, and calls the fallback only when the type is not
 * EXPLORE_IN_DESTINATION. The card builders read product fields the same way: a missing rating
 * becomes 0, a missing thumbnail becomes an empty URL, and prices are formatted with
 * formatMoney(false, 3).
 */
package unnamed

import com.velvizo.android.explore.data.dtos.explore.ExploreType
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import com.velvizo.android.viatorql.dtos.shared.Product
import unnamed.UrlSource2 as UrlSource

fun Product.createProductCard(
    exploreType: ExploreType,
    exploreSectionId: ExploreSectionId,
    isFeatured: Boolean,
    isSaved: Boolean,
    onProductClick: () -> Unit,
    onSaveClick: () -> Unit
): BaseCardData {
    // The lambda runs only for types other than in-destination, so in that case no product item is
    // built.
    return createExploreCard(this, exploreType, exploreSectionId, isSaved, onProductClick, onSaveClick) {
        createProductItem(this, isFeatured, isSaved, onProductClick, onSaveClick)
    }
}

fun createExploreCard(
    product: Product,
    exploreType: ExploreType,
    exploreSectionId: ExploreSectionId,
    isSaved: Boolean,
    onClick: () -> Unit,
    onSaveClick: () -> Unit,
    fallback: () -> BaseCardData,
): BaseCardData {
    // Branch order matters: the recently-viewed test must come first, because the next branch
    // accepts any in-destination section.
    return when {
        // Explore in destination -> Recently viewed products: special card
        exploreType == ExploreType.EXPLORE_IN_DESTINATION
                && exploreSectionId == ExploreSectionId.RECENTLY_VIEWED_PRODUCTS -> {
            RecentlyViewedCardData(
                product.productCode,
                onClick,
                onSaveClick,
                isSaved,
                product.title,
                product.reviewSummary?.rating?.toFloat() ?: 0.0f,
                UrlSource(product.photoSizes.selectThumbnail()?.url ?: ""),
                ImageFallback.GENERIC_SMALL
            )
        }
        // Explore in destination -> custom card
        exploreType == ExploreType.EXPLORE_IN_DESTINATION -> {
            val pricing = product.pricing
            val stars = product.reviewSummary?.rating?.toFloat() ?: 0.0f
            val badge = createMessage(null, pricing?.hasSpecialOffer ?: false, product.likelyToSellOut, false)
            val image = UrlSource(product.photoSizes.selectThumbnail()?.url ?: "")
            // tagText is the price before discount and fromText is the displayed price. Each is
            // null when pricing or that price is missing.
            val tagText = pricing?.fromPriceBeforeDiscount?.let { it.formatMoney(false, 3) }
            val fromText = pricing?.displayFromPrice?.let { it.formatMoney(false, 3) }
            // With no pricing, the safe call yields null, and that null is passed to toPricingUnit
            // as is.
            val pricingUnit = pricing?.allowsAnyGroupSize().toPricingUnit()
            InDestinationCardData(
                product.productCode,
                onClick,
                onSaveClick,
                isSaved,
                product.title,
                ProductAction(product, 19),
                stars,
                tagText,
                pricingUnit,
                fromText,
                badge,
                image,
                ImageFallback.GENERIC_SMALL,
                0
            )
        }
        // Any other explore type is built by the caller's fallback
        else -> fallback()
    }
}

fun createProductItem(
    product: Product,
    isFeatured: Boolean,
    isSaved: Boolean,
    onClick: () -> Unit,
    onSaveClick: () -> Unit
): ProductCardData {
    val pricing = product.pricing
    val badge = createMessage(null, pricing?.hasSpecialOffer ?: false, product.likelyToSellOut, false)
    val reviewSummary = product.reviewSummary
    val image = UrlSource(product.photoSizes.selectThumbnail()?.url ?: "")
    // City and country are joined with a comma and nulls are dropped: city Rome with no country
    // gives Rome, both null give an empty string, and only a missing location gives null.
    val destinationName = product.location?.let { listOfNotNull(it.city, it.country).joinToString(", ") }
    val tagText = pricing?.fromPriceBeforeDiscount?.let { it.formatMoney(false, 3) }
    val fromText = pricing?.displayFromPrice?.let { it.formatMoney(false, 3) }
    val pricingUnit = pricing?.allowsAnyGroupSize().toPricingUnit()
    return ProductCardData(
        product.productCode,
        onClick,
        onSaveClick,
        isSaved,
        badge,
        product.isFreeCancellation,
        product.title,
        reviewSummary?.rating?.toFloat() ?: 0.0f,
        reviewSummary?.count ?: 0,
        image,
        destinationName,
        tagText,
        fromText,
        pricingUnit,
        isFeatured
    )
}
