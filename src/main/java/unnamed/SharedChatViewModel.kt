package unnamed

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.Flow

/**
 * The chat view model that the messaging screens share (ChatFeedViewModel is it): the pre-chat form
 * sets the pre-chat submission status through it, which feeds back into the chat screen's state.
 */
interface SharedChatViewModel {
    fun setStatus(status: PreChatSubmissionStatus)

    /** The deployment's remote configuration, each time it is fetched (the pre-chat form's fields). */
    fun conversationState(): Flow<RemoteConfiguration>

    /** The conversation, once it exists (the pre-chat fields it was started with). */
    fun conversationEntries(): Flow<Conversation>
}
