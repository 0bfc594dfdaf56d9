package unnamed

/** ScreenHelpers.toReviewsUiState's name for the reviews list's view data. */
typealias ReviewsUiState = ReviewListViewData
