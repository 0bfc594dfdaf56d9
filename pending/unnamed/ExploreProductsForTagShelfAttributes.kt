package unnamed

/**
 * Product entries may be null; title and showMore may be absent.
 */
public data class ExploreProductsForTagShelfAttributes(
    val title: String?,
    val products: ArrayList<Product?>,
    val tag: ExploreTag,
    val showMore: ShowMore?,
) : AmendmentAttributesParser
