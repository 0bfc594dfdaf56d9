// Library copy of kotlinx.coroutines' ChannelFlowTransformLatest collector (cancels and joins the previous transform job, then launches the next one UNDISPATCHED); only the other transformLatest copies name it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.ChildCancelledException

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
