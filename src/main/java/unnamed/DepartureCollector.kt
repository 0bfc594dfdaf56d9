package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The departure details load's collector (DispatchSuspendLambda2 kind 3): each state becomes the
 * screen's state (BookingDepartureDetailsViewModel.initialState, read as uiState). Kind 0 is the
 * only form built; every kind takes the same branch.
 */
class DepartureCollector(
    private val viewModel: BookingDepartureDetailsViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> viewModel.initialState.value = value as DepartureDetailsState
        }
    }
}
