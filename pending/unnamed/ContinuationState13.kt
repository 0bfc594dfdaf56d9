/*
 * Holds the resume state for a suspending call to ChannelSendHint.onStandardSubscribe, which
 * receives this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state of the suspending ChannelSendHint.onStandardSubscribe call.
class ContinuationState13(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @kotlin.jvm.JvmField
    var block: Function0<*>? = null

    @kotlin.jvm.JvmField
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit on label lets onStandardSubscribe tell a resume apart from a fresh
        // call.
        this.label = this.label or Int.MIN_VALUE
        return ChannelSendHint.onStandardSubscribe(null, null, this)
    }
}
