/*
 * Suspension frame for ConversationEntryRepository2.saveEntry: on resume it stores the result,
 * sets label's sign bit and re-enters saveEntry with this frame, which also carries a
 * conversationEntry field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ConversationEntryContinuation(val owner: ConversationEntryRepository2, completion: ContinuationImpl) : ContinuationImpl(completion) {

    var conversationEntry: ConversationEntry? = null

    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.saveEntry(null, false, null, this)
    }
}
