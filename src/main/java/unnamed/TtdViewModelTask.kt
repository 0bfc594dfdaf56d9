package unnamed

import kotlin.coroutines.Continuation

/**
 * TtdViewModel's jobs, selected by [kind]:
 * - 1 (started by init): keeps the screen's online flag up to date, as FilterStateUpdater's
 *   Boolean collector does.
 * - 7 (an area search starts): tells the screen to refresh, as AttractionCheckLambda does
 *   between showing an attraction's destination and deselecting the pins.
 * - 9 (init under unified search): follows the dates picked in search, as FilterStateUpdater's
 *   date collector does: the range becomes the view model's (and the stored booking) range, and
 *   the label shows today, tomorrow, a range or none.
 * Kind 0 runs on each currency update; what it does is shown nowhere in the code, so it does
 * nothing yet.
 */
class TtdViewModelTask(
    private val viewModel: TtdViewModel,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            1 -> viewModel.networkStateUseCase.observe().collect { isOnline ->
                viewModel._uiState.value = viewModel._uiState.value.copy(isOnline = isOnline)
            }

            7 -> viewModel.mutableFeedEvents.emit(RefreshEffect)

            9 -> viewModel.dateStore.dateRangeState.collect { selection ->
                viewModel.setDateRange(selection.dates)
                // Today and tomorrow picked together count as a range.
                val displayDate = when {
                    selection.todaySelected && selection.tomorrowSelected -> DisplayDate.DATE_RANGE
                    selection.todaySelected -> DisplayDate.TODAY
                    selection.tomorrowSelected -> DisplayDate.TOMORROW
                    selection.dates != null -> DisplayDate.DATE_RANGE
                    else -> DisplayDate.ADD_DATES
                }
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    selectedDateRange = viewModel.dateRange,
                    displayDate = displayDate,
                )
            }
        }
    }
}

/** The things-to-do screen's feed event: refresh the list and map (TtdViewModel.feedEvents). */
data object RefreshEffect
