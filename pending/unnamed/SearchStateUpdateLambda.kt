/*
 * Builds a selected search item from ten captured search values and publishes it in two places:
 * first to the view model's use case, then into the UI state flow.
 */
package unnamed

import com.velvizo.android.common.search.AppliedFilters
// The same ten fields in the same order (its toString prints "SelectedSearchItem").
import unnamed.SelectedSearchItem2 as SelectedSearchItem

class SearchStateUpdateLambda(val viewModel: SearchViewModel,
                              val keyword: String,
                              val destinationId: String,
                              val cityId: String,
                              val countryId: String,
                              val sortOption: String,
                              val sortDirection: String,
                              val appliedFilters: AppliedFilters,
                              val pageIndex: Int,
                              val pageSize: Int,
                              val cursor: String) {

    suspend operator fun invoke() {
        // The state is read once here, so the copy below keeps every other field of this snapshot
        // and replaces only selectedSearchItem.
        val uiState = viewModel.uiState
        val screenState = uiState.value
        // Arguments are positional, and most of them are Strings, so reordering the constructor
        // parameters would swap values without a compile error.
        val selectedSearchItem = SelectedSearchItem(
                keyword,
                destinationId,
                cityId,
                countryId,
                sortOption,
                sortDirection,
                appliedFilters,
                pageIndex,
                pageSize,
                cursor
            )
        // The use case receives the item before the UI state is written.
        viewModel.selectedSearchItemUseCase.update(selectedSearchItem)
        uiState.value = screenState.copy(selectedSearchItem = selectedSearchItem)
    }
}
