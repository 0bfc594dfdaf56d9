// Library copy of Compose foundation's internal restartable collector (AnchoredDraggable.kt: cancels the previous job with AnchoredDragFinishedSignal and relaunches UNDISPATCHED); only the restartable copy in CollectLambda.kt names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that runs the block once per emitted value, with at most one block job live at a time.
 */
class CancelAndRelaunch(private val emit: Ref.ObjectRef<Job>, private val scope: CoroutineScope, private val block: suspend (Any?) -> Unit) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// The previous job is cancelled and awaited before the next one starts
		val previousValue = emit.element
		if (previousValue != null) {
			previousValue.cancel(AnchoredDragFinishedSignal())
			previousValue.join()
		}
		// UNDISPATCHED runs the block on the emitting thread up to its first suspension.
		emit.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
	}
}
