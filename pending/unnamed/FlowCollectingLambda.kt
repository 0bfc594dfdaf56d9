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
