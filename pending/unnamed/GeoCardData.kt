package unnamed

/**
 * Unless another fallback is given, geo cards fall back to the GEO image. geoId is also handed to
 * the base class.
 */
internal data class GeoCardData(
    override val geoId: String,
    override val onClick: ShelfClickAction,
    override val title: String,
    override val thumbnailImageSource: UrlSource2,
    override val fallbackImage: ImageFallback = ImageFallback.GEO,
    override val topBadgePosition: Int?,
) : BaseCardData(geoId)
