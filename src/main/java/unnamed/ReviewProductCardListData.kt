package unnamed

/**
 * ReviewListViewData's name for a review card of the list: ScreenHelpers.toReviewsUiState fills
 * the list with toReviewItem's ReviewCardData.
 */
typealias ReviewProductCardListData = ReviewCardData
