/*
 * Holds the attributes of a shelf that lists products for one explore tag, with an optional title
 * and optional show-more data.
 */
package unnamed

public data class ExploreProductsForTagShelfAttributes(
    val title: String?,
    val products: List<Product3?>,
    val tag: ExploreTag,
    val showMore: ShowMore2?,
) : AmendmentAttributes
