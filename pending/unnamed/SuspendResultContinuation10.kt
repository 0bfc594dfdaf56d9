// The coroutine runtime's continuation base class is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for MappingCollector.emit that keeps only the outcome and the label. On resumption,
 * invokeSuspend sets the top bit of label and re-enters emit with a null value and this object.
 */
class SuspendResultContinuation10<T>(
    @JvmField val owner: MappingCollector<*, T>,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return owner.emit(null as T, this)
    }
}
