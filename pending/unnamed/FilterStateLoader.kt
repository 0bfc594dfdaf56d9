/*
 * Turns filter and sort actions into events emitted on the view model's filterSortFlow, each from
 * a suspending function. Most functions emit a fixed event, and openDisclaimer adds the URL from
 * appConfig. showFilterData builds rating chips and sort options, marks each as selected against
 * the view model's ratingFilters and sortType, and emits them together in one ShowFilterDataEvent.
 */
package unnamed

import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.ui.filter.ReviewRatingItemData
import com.velvizo.android.reviews.ui.filter.ReviewSortFilterViewData
import com.velvizo.android.reviews.ui.filter.ReviewSortItemData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

class FilterStateLoader(private val viewModel: ReviewListViewModel) {

    suspend fun closeFilter() {
        viewModel.filterSortFlow.emit(CloseFilterEvent)
    }

    suspend fun clearFilters() {
        viewModel.filterSortFlow.emit(ClearFiltersEvent)
    }

    suspend fun showFilterData() {
        val ratingChipTitle = UiText.StringResource(
            R.string.velvizo_native_reviews_rating_filter_title
        )
        // Chips follow RatingOrderComparator's order rather than the order of the enum entries.
        val ratingChipsList = ReviewRatingType.entries
            .sortedWith(RatingOrderComparator(26))
            .map { ratingType ->
                val ratingText = when (ratingType) {
                    ReviewRatingType.RATING_5 -> R.string.tags_category_tag_5_star
                    ReviewRatingType.RATING_4 -> R.string.tags_category_tag_4_star
                    ReviewRatingType.RATING_3 -> R.string.tags_category_tag_3_star
                    ReviewRatingType.RATING_2 -> R.string.tags_category_tag_2_star
                    ReviewRatingType.RATING_1 -> R.string.tags_category_tag_1_star
                }
                val uiText = UiText.StringResource(
                    ratingText
                )
                val ratingParam = ratingType.minRating
                // A chip is selected when its minRating is in ratingFilters; a null ratingFilters
                // leaves every chip unselected.
                ReviewRatingItemData(
                    uiText,
                    ratingParam,
                    viewModel.ratingFilters?.contains(ratingType.minRating)
                        ?: false
                )
            }

        val sortMenuTitle = UiText.StringResource(
            R.string.ttd_filters_sort
        )
        val state = viewModel.filterSortState.value
        // BEST_MATCH is offered only when the state is a LoadedPageState with simplified ratings
        // on; any other state, such as one not yet loaded, offers just DATE and RATING.
        val isSimplifiedRatingEnabled =
            state is LoadedPageState && state.isSimplifiedRatingsEnabled
        val sortTypes = buildList {
            if (isSimplifiedRatingEnabled) add(ReviewSortType.BEST_MATCH)
            add(ReviewSortType.DATE)
            add(ReviewSortType.RATING)
        }
        // At most one option is selected; if sortType is BEST_MATCH but that option isn't offered,
        // none is.
        val sortOptionsList = sortTypes.map { sortType ->
            ReviewSortItemData(
                sortType.getSortTypeLabel(),
                sortType,
                sortType == viewModel.sortType
            )
        }
        val sortList = ReviewSortFilterViewData(
            ratingChipTitle,
            ratingChipsList,
            sortMenuTitle,
            sortOptionsList
        )
        viewModel.filterSortFlow.emit(ShowFilterDataEvent(sortList))
    }

    suspend fun openDisclaimer() {
        val url = viewModel.appConfig.disclaimerUrl
        viewModel.filterSortFlow.emit(OpenDisclaimerEvent(url))
    }

    suspend fun applyFilter() {
        viewModel.filterSortFlow.emit(ApplyFilterEvent)
    }
}
