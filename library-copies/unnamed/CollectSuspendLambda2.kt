// Library copy of kotlinx.coroutines' Flow sample/debounce receive step (keeps the latest value, on channel close emits it once and marks done, rethrows a close cause); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

class CollectSuspendLambda2(
    val flowCollector: FlowEmitter,
    val item: Ref.ObjectRef<Any?>
) {
    /**
     * Each non-failed result overwrites item. A failed result rethrows its exception if it has
     * one; otherwise it emits the last stored value once and marks item done.
     */
    suspend fun invoke(result: ChannelResultBox) {
        val holder = result.holder
        if (holder !is ChannelResultFailed) {
            item.element = holder
        }
        if (holder is ChannelResultFailed) {
            val exceptionOrNull = result.exceptionOrNull()
            if (exceptionOrNull != null) {
                throw exceptionOrNull
            }
            val element = item.element
            // null here means no value has been stored yet, so nothing is emitted.
            if (element != null) {
                // The null marker stands for a received null value
                flowCollector.emit(if (element === UninitializedMarker.nullMarker) null else element)
            }
            item.element = UninitializedMarker.doneMarker
        }
    }
}
