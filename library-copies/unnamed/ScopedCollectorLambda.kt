// Library copy of Compose material3's internal restartable(inputs, block) (AnchoredDraggable.kt: snapshotFlow collected through JobCancellingCollector); nothing in the app names ScopedCollectorLambda, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * @param initializer - read as a snapshot flow.
 * @param collector - handed to [JobCancellingCollector], which collects the snapshot flow
 * in the given scope.
 */
class ScopedCollectorLambda<T>(
    private val initializer: () -> T,
    private val collector: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Holds the job of the previous collection and is shared with JobCancellingCollector.
        val previousJob = Ref.ObjectRef<Job?>()
        val sourceFlow = snapshotFlow(initializer)
        val collectorWrapper = JobCancellingCollector(previousJob, scope, collector)

        // snapshotFlow emits the first value and then each change, and this suspends until the
        // scope is cancelled.
        sourceFlow.collect(collectorWrapper)
    }
}
