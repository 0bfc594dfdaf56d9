package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlinx.coroutines.flow.StateFlow

/**
 * A view model that holds the current conversation, as the messaging client reports it
 * (Result.Loading until the client first answers).
 */
interface ConversationFlowOwner {
    val conversationFlow: StateFlow<Result<Conversation?>>
}
