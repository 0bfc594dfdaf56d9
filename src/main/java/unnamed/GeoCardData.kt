/*
 * Holds the data for a geo card, passing geoId to the BaseCardData constructor, with the fallback
 * image defaulting to GEO.
 */
package unnamed

internal data class GeoCardData(
    val geoId: String,
    val onClick: ShelfClickAction,
    val title: String,
    val thumbnailImageSource: UrlSource2,
    val fallbackImage: ImageFallback = ImageFallback.GEO,
    val topBadgePosition: Int?,
) : BaseCardData(geoId)
