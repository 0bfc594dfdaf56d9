/*
 * Holds the suspended state of a call to collector.emit; each resume stores the result, sets
 * label's sign bit and re-enters emit with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class DelegatingContinuation4(
    @JvmField val collector: MappingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var resumeValue: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resumeValue = result
        // The sign bit tells the re-entered emit call that this is a resumption, not a fresh call.
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
