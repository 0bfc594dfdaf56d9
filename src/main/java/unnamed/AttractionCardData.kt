/*
 * Holds what an attraction card shows and runs on click, passing attrId to BaseCardData.
 */
package unnamed

data class AttractionCardData(
    val attrId: String,
    val onClick: () -> Any?,
    val title: String,
    val thumbnailImageSource: UrlSource2,
    val fallbackImage: ImageFallback = ImageFallback.GENERIC_SMALL,
    val topBadgePosition: Int?
) : BaseCardData(attrId)
