package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Job

class CollectJobWrapper<T>(
    val job: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val block: TransformingFlow,
    val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Cancel the job started for the previous value and wait until it is done
        job.element?.run {
            cancel(ChildCancelledException())
            join()
        }
        // The previous job was joined first, so successive transforms never overlap; UNDISPATCHED
        // starts this one immediately on the emitting thread.
        job.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            block.transform(collector, value)
        }
    }
}
