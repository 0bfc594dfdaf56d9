package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * kotlinx.coroutines' `map` as the callers build it with (upstream, kind), typed as the caller
 * reads it: kind 11 is the
 * conversation view model's items of the conversation (ConversationViewModel.conversationItems),
 * none while the conversation is loading, missing or failed.
 * chosen: not shown in the code (kind 11's items are the conversation's latest entry, the one entry
 * the conversation holds; the other kinds (2, 19, 21) pass their values on unchanged)
 */
@Suppress("UNCHECKED_CAST")
class FlowTransform<T>(upstream: Flow<*>, val kind: Int) : Flow<T> by (upstream.map({ value ->
    if (kind == 11) {
        listOfNotNull(((value as? Result.Success<*>)?.data as? Conversation)?.lastActivity)
    } else {
        value
    }
}) as Flow<T>)
