/*
 * On false, pushes a network state update carrying the view model's current network label into its
 * UI state; true does nothing.
 */
package unnamed

public class TrackingStateContinuation(
    private val viewModel: BookingsListViewModel,
    private val mode: Int,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        if (!value) {
            val uiState = this.viewModel.uiState
            uiState.n(null, NetworkStateUpdate(this.viewModel.networkState.label))
        }
    }
}
