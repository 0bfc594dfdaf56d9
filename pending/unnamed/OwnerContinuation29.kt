/*
 * Holds the resumed result for BufferingCollector.collect and re-enters collect with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation29(
    @JvmField val owner: BufferingCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label so the re-entered collect treats this call as a resumption.
        label = label or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
