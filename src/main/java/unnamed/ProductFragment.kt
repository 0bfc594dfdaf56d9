package unnamed

/**
 * The BaseProductAttributes fragment on Product: a search result's item (SearchQuery) and a cart's
 * affinity recommendation select it. ProductDetailsAdapter4 reads it, and ProductMapper.toBaseProduct
 * maps it to a BaseProduct. Only primaryTag, pricingInfo and primaryLocation may be null.
 */
data class ProductFragment(
    val productCode: String,
    val primaryTag: IdHolder?,
    val pricingInfo: PricingInfo7?,
    val defaultPhoto: DefaultPhoto5,
    val title: TitleHolder,
    val reviewSummary: ReviewSummary5,
    val primaryLocation: PrimaryLocation?,
    val likelyToSellOut: Boolean,
    val cancellationPolicy: CancellationPolicy8,
    val itinerary: TypenameObject,
    val supplierPhotos: SupplierPhotoHolder,
)

/** AffinityRecommendation names the fragment class this way. */
typealias F_ProductFragment = ProductFragment

/** The fragment's `title { text }` object, which TitleAdapter reads (Title2). */
typealias TitleHolder = Title2
