@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds emit's state across suspension. On resume it re-enters owner.emit with null, so emit must
 * read its inputs from this object.
 */
internal class SqCallContinuation(val owner: CallExtensionsKt, p1: Continuation<Any?>?) : ContinuationImpl(p1) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw outcome, failure included, is stored for emit to unpack.
        this.result = result.value
        // The sign bit tells emit that it is being resumed rather than called fresh.
        this.label = this.label.or(kotlin.Int.MIN_VALUE)
        return owner.emit(null, this)
    }
}
