package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * kotlinx.coroutines' `map` as the chat feed view model constructs it on the conversation flow:
 * kind 17 is the conversation's unread message count (the chat feed's unreadCountFlow).
 * chosen: not shown in the code (a result without a conversation counts 0, the count the flow
 * starts with)
 */
class DerivedFlow(upstream: Flow<*>, val kind: Int) : Flow<Any?> by upstream.map({ value ->
    ((value as? Result.Success<*>)?.data as? Conversation)?.unreadMessageCount ?: 0
})
