/*
 * Continuation for a suspend emit on ResponseMapper5. On resume it stores the result, sets the
 * sign bit of labelBits to mark the call as resumed, and re-enters owner.emit with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation30(
    val owner: ResponseMapper5,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Any? = null

    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        val response = owner.emit(
            null,
            this
        )
        return response
    }
}
