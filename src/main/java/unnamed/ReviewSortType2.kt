package unnamed

import com.velvizo.android.reviews.domain.data.ReviewSortType

/** The review analytics events (AnalyticsReviewSearchResultsView, AnalyticsReviewFilterResultsView) name the review sort this way. */
typealias ReviewSortType2 = ReviewSortType
