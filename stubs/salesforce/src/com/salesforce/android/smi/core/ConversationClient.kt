// Stand-in for the Salesforce in-app messaging SDK's conversation client (the SDK is not served by
// any registry here, and the messaging service is not rebuilt): the client of one conversation,
// with the members the chat feed view model calls.
package com.salesforce.android.smi.core

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.UUID
import kotlinx.coroutines.flow.Flow

interface ConversationClient {
    /** The conversation's id. */
    val conversationId: UUID

    /** The store of the conversation's entries, which the chat feed lists. */
    val entryRepository: ConversationEntryStore

    /** The conversation as it changes; Empty while it has not been created. */
    val conversationFlow: Flow<Result<Conversation?>>

    /** Creates the conversation, with the pre-chat fields the configuration's forms give. */
    suspend fun createConversation(remoteConfiguration: RemoteConfiguration, isDebug: Boolean): Result<Conversation>

    /**
     * Sends the pre-chat form's answers for an entry that failed because the conversation expected
     * them first, and the entry again; the entry it became.
     */
    suspend fun submitPreChat(failedEntry: ConversationEntry, remoteConfiguration: RemoteConfiguration): Result<ConversationEntry>

    /** Sends [message] as the user's text message in the conversation; the entry it became. */
    suspend fun sendMessage(message: String): Result<ConversationEntry>
}
