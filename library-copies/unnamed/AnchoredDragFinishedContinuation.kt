// Library copy of Compose material AnchoredDraggable's restartable collector (snapshotFlow inputs, cancel the previous drag with AnchoredDragFinishedSignal, relaunch); only the other parts of this copy name it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.material.AnchoredDragFinishedSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Runs [block] with [latestInputs], then cancels [coroutineScope] with the drag-finished signal
 * of the Compose module selected by [kind].
 */
fun <T> onDragInvoke(
    kind: Int,
    block: suspend (T) -> Unit,
    latestInputs: T,
    coroutineScope: CoroutineScope,
): suspend CoroutineScope.() -> Unit = {
    block.invoke(latestInputs)
    when (kind) {
        // Cancellation runs only after block returns normally; if block throws, this scope is not
        // cancelled here. Kind 0 uses material, 1 material3, anything else foundation.
        0 -> coroutineScope.cancel(AnchoredDragFinishedSignal())
        1 -> coroutineScope.cancel(androidx.compose.material3.internal.AnchoredDragFinishedSignal())
        else -> coroutineScope.cancel(androidx.compose.foundation.gestures.AnchoredDragFinishedSignal())
    }
}
