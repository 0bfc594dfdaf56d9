/*
 * Holds one shelf's id, optional title, product cards and item-viewed callback.
 */
package unnamed

data class ArticleSectionShelfViewData(
    val shelfId: String,
    val shelfTitle: String?,
    val productCardData: List<Any?>,
    val onItemViewed: (Any?) -> Any?,
)
