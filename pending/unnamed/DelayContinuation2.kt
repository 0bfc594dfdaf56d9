@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelayContinuation2(completion: Continuation<Any?>) : ContinuationImpl(completion) {

    var source: EventDispatcher? = null

    /** Result passed in when the coroutine is resumed. */
    var result: Any? = null

    /** State-machine label; the sign bit marks a resumed call. */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        // Re-enters delayFor with this continuation, so it continues from the saved label rather
        // than starting over.
        return Delays.delayFor(null, 0L, this@DelayContinuation2)
    }
}
