/*
 * Holds one review card's display data and click callbacks. reviewId is also passed to
 * BaseCardData, and the report and item callbacks may be null.
 */
package unnamed

data class ReviewCardData(
    val reviewId: String,
    val index: Int,
    val score: Int,
    val reviewTitle: String,
    val reviewDescription: String,
    val reviewerName: String,
    val reviewDateFormatted: String,
    val machineTranslated: Boolean,
    val isGoogleTranslationProvider: Boolean,
    val originalLocale: String?,
    val reviewImages: List<String>,
    val onGoogleTranslatedTooltipClick: () -> Unit,
    val onReviewImageClick: () -> Unit,
    val onReportReviewClick: (() -> Unit?)?,
    val onReviewItemClick: (() -> Unit?)?,
    val isFeaturedReview: Boolean,
) : BaseCardData(reviewId)
