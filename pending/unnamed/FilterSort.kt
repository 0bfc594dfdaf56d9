package unnamed

import com.velvizo.android.reviews.domain.data.ReviewSortType

/**
 * One filter-and-sort choice for the reviews list (ReviewListViewModel.filterSortFlow): the
 * selected star ratings and the sort; null means no rating selection, or keep the current sort.
 */
data class FilterSort(
    val filter: List<Int>?,
    val sort: ReviewSortType?,
)
