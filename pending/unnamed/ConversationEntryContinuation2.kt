/*
 * Holds the suspended state of ConversationEntryAcknowledger.acknowledgeEntry: on resume it stores
 * the result, sets the sign bit of state, and calls acknowledgeEntry again with this continuation
 * so that it continues where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ConversationEntryContinuation2(
    private val owner: ConversationEntryAcknowledger,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var result: Result<Any?>? = null

    var state: Int = 0
    var entry: ConversationEntry? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = this.state.or(Int.MIN_VALUE)
        return owner.acknowledgeEntry(null, this)
    }

}
