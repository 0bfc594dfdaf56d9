/*
 * Shelf data: optional title, products with nullable entries, optional showMore.
 */
package unnamed

data class ExploreProductShelfAttributes(
    val title: String?,
    val products: List<Product3?>,
    val showMore: ShowMore2?
) : AmendmentAttributes
