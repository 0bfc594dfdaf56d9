/*
 * Continuation for a suspend call to ResponseMapper8.emit. On resume it stores the result, sets
 * the top bit of label, and calls emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation53(
    val mapper: ResponseMapper8,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.mapper.emit(null, this)
    }
}
