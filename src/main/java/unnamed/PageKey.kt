package unnamed

import com.velvizo.android.reviews.ui.filter.ReviewSortFilterViewData

/**
 * What ReviewsScreen's navigateToSortFilterScreen is handed: the reviews' filter and sort data, which
 * ReviewEventHandler passes on (onSortFilterApplied) and ReviewListFragment launches the filter screen with.
 */
typealias PageKey = ReviewSortFilterViewData
