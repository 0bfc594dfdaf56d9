package unnamed

/**
 * The title and showMore may be null. The products list is required but may hold null cards.
 */
data class ExploreProductShelfAttributes(
    val title: String?,
    val products: ArrayList<ExploreProductCard?>,
    val showMore: ShowMoreInfo?
) : AmendmentAttributes
