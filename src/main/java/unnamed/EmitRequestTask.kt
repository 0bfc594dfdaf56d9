package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The job that TtdViewModel.sendRequest launches in its scope (kind 13): after [delayMillis], when one
 * is given, it hands [request] to the screen through the view model's requests flow.
 */
class EmitRequestTask(
    private val delayMillis: Long?,
    private val viewModel: TtdViewModel,
    private val request: TtdRequest,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (delayMillis != null) {
            delay(delayMillis)
        }
        viewModel.mutableRequests.emit(request)
    }
}
