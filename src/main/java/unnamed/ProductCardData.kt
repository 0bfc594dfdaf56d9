package unnamed

import unnamed.UrlSource2 as UrlSource

/**
 * What one product card shows (VtrProductCard, VtrProductGridCard, ProductShelfData2's cards):
 * built by ProductCardFactory.createProductCard, in that order.
 * badge is the card's commerce label (createMessage, as ProductCardFactory builds it), typed Any?.
 * A card of the card shelves (createProductCard returns it as a BaseCardData), keyed by its product code.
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
) : BaseCardData(productCode)
