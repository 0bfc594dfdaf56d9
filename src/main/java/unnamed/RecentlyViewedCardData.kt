package unnamed

/**
 * Recently viewed card object.
 */
data class RecentlyViewedCardData(
    val productCode: String,
    val onClick: () -> Unit,
    val onSaveClick: () -> Unit,
    val isSaved: Boolean,
    val title: String,
    val reviewRating: Float,
    val thumbnailImageSource: ImageSource,
    val fallbackImage: ImageFallback
) : BaseCardData(productCode)
