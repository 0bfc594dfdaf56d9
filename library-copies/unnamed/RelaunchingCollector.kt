// Library copy of Compose material AnchoredDraggable's restartable collector (snapshotFlow inputs, cancel the previous drag with AnchoredDragFinishedSignal, relaunch); only the other parts of this copy name it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.material.AnchoredDragFinishedSignal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Helper class for collecting flow using the latest value, launching new coroutine every time
 */
class RelaunchingCollector<T>(
    @JvmField val job: Ref.ObjectRef<Job?>,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val action: suspend (value: T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val oldJob = job.element
        // The previous action is cancelled and joined first, so two actions never run at once.
        oldJob?.cancel(AnchoredDragFinishedSignal())?.also { oldJob.join() }
        // UNDISPATCHED runs the action on the caller's thread until its first suspension.
        job.element = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            action(value)
        }
    }
}
