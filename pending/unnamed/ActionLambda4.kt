/*
 * Runs one view-model coroutine body picked by action: 0 emits the cancellation event, 1 emits a
 * loaded state, and any other value collects network states, passing each to
 * onNetworkStateChanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine bodies of [MmbCancellationViewModel]; [action] selects which one runs
 */
class ActionLambda4(
    private val viewModel: MmbCancellationViewModel,
    private val action: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            0 -> viewModel.eventChannel.emit(MmbCancellationEvent)
            // cancellationData is read when the coroutine runs, not when this object is built.
            1 -> viewModel.eventFlow.emit(
                LoadedState(
                    viewModel.cancellationData
                )
            )
            else -> viewModel.networkStateUseCase.observe().collectLatest { networkState ->
                viewModel.onNetworkStateChanged(networkState)
            }
        }
    }
}
