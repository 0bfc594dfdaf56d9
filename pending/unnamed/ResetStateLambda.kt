/*
 * Sets the view model's UI state to a copy of the given loaded state with retryCount reset to 0.
 */
package unnamed

class ResetStateLambda(
    private val viewModel: MmbConfirmChangeViewModel,
    private val state: LoadedState23,
    private val variant: Int
) : suspend (ValueCollector) -> Unit {
    override suspend fun invoke(collector: ValueCollector) {
        viewModel.uiState.value = state.copy(retryCount = 0)
    }
}
