// Library copy of Compose material3's internal restartable collector (AnchoredDraggable.kt: cancels the previous job with AnchoredDragFinishedSignal and relaunches UNDISPATCHED); only the restartable copy in ScopedCollectorLambda.kt names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import kotlin.jvm.internal.Ref

class JobCancellingCollector<T>(
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val block: suspend (T) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Cancel the previous job and wait for it before launching the next one
        jobRef.element?.apply {
            cancel(AnchoredDragFinishedSignal())
            join()
        }
        // UNDISPATCHED runs block immediately in the emitting coroutine until its first
        // suspension, before emit returns.
        jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            block(value)
        }
    }
}
