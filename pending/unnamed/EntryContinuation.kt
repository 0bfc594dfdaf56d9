/*
 * Holds the resume state of ChatSessionRepository.processEntry: the conversation entry, two
 * message payloads, a label and the last result. On each resume it stores the result and calls
 * processEntry again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class EntryContinuation(
    public val owner: ChatSessionRepository,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    public var entry: ConversationEntry? = null

    public var messagePayload: EntryPayload.MessagePayload? = null

    public var latestPayload: EntryPayload.MessagePayload? = null

    public var result: Result<Any?> = Result.success(null)

    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in Int.MIN_VALUE sets the top bit and keeps the lower bits of label.
        label = label or Int.MIN_VALUE
        return owner.processEntry(null, this)
    }
}
