/*
 * Stores the resumed result in a field and re-enters ResponseMapper4.emit with this continuation,
 * passing null as the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ResponseMapper4.emit; re-enters it with the resumed result.
class ResponseMapperContinuation(
    @JvmField val mapper: ResponseMapper4,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label, following the Kotlin coroutine convention for flagging a
        // resumed call.
        label = label or Int.MIN_VALUE
        return mapper.emit(null, this)
    }
}
