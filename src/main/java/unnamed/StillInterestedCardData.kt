package unnamed

/**
 * Data model for the still-interested card.
 */
data class StillInterestedCardData(
    val geoId: String,
    val onClick: () -> Unit,
    val title: String,
    val subtitle: String,
    val thumbnailImageSource: ImageSource,
    val fallbackImage: ImageFallback = ImageFallback.GEO_VERTICAL
) : BaseCardData(geoId)
