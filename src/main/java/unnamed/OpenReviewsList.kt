package unnamed

/**
 * Navigate to the reviews list screen
 *
 * @param productCode: Identification of the product
 * @param openedFromFeaturedReview: Boolean telling whether the user entered the list from the featured review
 * @param reviewId: Id of a featured review, if one exists
 */
data class OpenReviewsList(
    val productCode: String,
    val reviewId: String?,
    val openedFromFeaturedReview: Boolean
) : BottomSheetAction()
