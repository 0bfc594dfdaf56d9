/*
 * Groups a review list's histogram, its cards, an optional search result, an optional drawer and a
 * rating-style flag.
 */
package unnamed

data class ReviewListViewData(val histogramData: RatingHistogramData, val reviewCardListData: List<ReviewProductCardListData>, val searchResultData: SearchResultData?, val drawerData: ReviewDrawerData?, val showSimplifiedRatings: Boolean)
