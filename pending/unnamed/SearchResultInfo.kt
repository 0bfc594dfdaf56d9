package unnamed

/** ScreenHelpers.toReviewsUiState's name for the reviews search result line's data. */
typealias SearchResultInfo = SearchResultData
