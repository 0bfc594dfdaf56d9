// The coroutine base classes and Result internals are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation16(
    val owner: BufferingCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value.value
        // The high bit marks a resume, so collect continues from the saved label rather than
        // starting anew.
        label = label or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
