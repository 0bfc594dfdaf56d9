/*
 * Holds one article section's optional header, image, subhead, text and shelf.
 */
package unnamed

data class CmsArticleSectionAttributes(
    val header: String?,
    val image: Image3?,
    val subhead: String?,
    val text: Any?,
    val shelf: Shelf2?
) : AmendmentAttributes
