package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

/**
 * The chat feed view model's combine of its five states (remote configuration, fallback message,
 * conversation, pre-chat status, paging state, in that order) into the chat screen's state, which
 * the state manager works out (computeChatState).
 */
@Suppress("UNCHECKED_CAST")
class ChatStateCombiner(private val manager: ChatFeedStateManager, completion: Any?) : suspend (Array<Any?>) -> Any? {

    override suspend fun invoke(values: Array<Any?>): Any? = manager.computeChatState(
        values[0] as Result<RemoteConfiguration>,
        values[1] as String?,
        values[2] as Result<Conversation?>,
        values[3] as PreChatState,
        values[4] as ChatFeedPagingState,
    )
}
