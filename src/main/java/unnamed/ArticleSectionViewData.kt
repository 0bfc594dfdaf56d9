/*
 * Display data for an article section, with an optional photo and product shelf.
 */
package unnamed

internal data class ArticleSectionViewData(
    val sectionPhotoData: PhotoData?,
    val header: String,
    val subhead: String,
    val htmlText: String,
    val productShelfData: ArticleSectionShelfViewData?
)
