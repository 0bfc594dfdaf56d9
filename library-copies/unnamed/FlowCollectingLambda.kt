// Library copy of Compose material AnchoredDraggable's restartable collector (snapshotFlow inputs, cancel the previous drag with AnchoredDragFinishedSignal, relaunch); only the other parts of this copy name it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class FlowCollectingLambda(
    val stateProvider: () -> Any?,
    val collector: suspend (Any?) -> Unit,
) {
    suspend fun CoroutineScope.collectState() {
        // Shared between all emissions handed to the collector
        val jobRef = Ref.ObjectRef<Any?>()
        // snapshotFlow emits when values read by stateProvider change. Collection runs until this
        // scope is cancelled.
        snapshotFlow(stateProvider).collect(RelaunchingCollector(jobRef, this, collector))
    }
}
