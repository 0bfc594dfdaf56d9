/*
 * Keeps the state of a suspended ConversationEntryRepository2.handlePayload call: invokeSuspend
 * stores the resumed result, sets label's top bit, then calls handlePayload again, passing itself
 * so the call can resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation9(private val owner: ConversationEntryRepository2, impl: Continuation<Any?>?) : ContinuationImpl(impl) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or 1.shl(31)
        return ConversationEntryRepository2.handlePayload(owner, null, null, this)
    }
}
