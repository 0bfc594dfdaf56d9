// Stand-in for the Salesforce in-app messaging SDK's conversation client (the SDK is not served by any registry here,
// and the messaging service is not rebuilt): one conversation kept in memory for the run. It exists once
// createConversation has run, with the pre-chat fields as the user filled them in; each message the user sends becomes
// an entry of its entry store, sent. No agent takes part, so nothing answers.
package com.salesforce.android.smi.core.internal

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.ConversationEntryStore
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class InternalConversationClient(
    override val conversationId: UUID,
    private val developerName: String,
) : ConversationClient {
    private val conversation = MutableStateFlow<Result<Conversation?>>(Result.Empty)
    private val entries = MutableStateFlow<List<ConversationEntry>>(emptyList())

    /** This device's user, the sender of what is sent from here. */
    private val endUser = CoreParticipant("end-user", true, null, ParticipantRoleType.EndUser, null, "")

    override val conversationFlow: Flow<Result<Conversation?>> = conversation

    override val entryRepository: ConversationEntryStore = object : ConversationEntryStore {
        override fun conversationEntries(conversationId: UUID): Flow<List<ConversationEntry>> =
            entries.map { list -> list.filter { it.conversationId == conversationId } }
    }

    private val created: CoreConversation? get() = (conversation.value as? Result.Success)?.data as CoreConversation?

    override suspend fun createConversation(remoteConfiguration: RemoteConfiguration, isDebug: Boolean): Result<Conversation> {
        val now = System.currentTimeMillis()
        val form = remoteConfiguration.forms.firstOrNull()
        val started = created ?: CoreConversation(
            identifier = conversationId,
            developerName = developerName,
            participants = listOf(endUser),
            createdAt = now,
            preChatFields = form?.let { it.formFields + it.hiddenFormFields },
            activeParticipants = listOf(endUser),
            preChatSubmissionTimestamp = now,
            termsAndConditions = remoteConfiguration.termsAndConditions,
        )
        conversation.value = Result.Success(started)
        return Result.Success(started)
    }

    /**
     * Nothing is sent in this stub, unlike the SDK, whose call sends the pre-chat answers to the
     * messaging service and resends the entry. The stub only takes the configuration's first
     * form's fields onto the kept conversation and marks the failed entry sent where its
     * identifier is listed. An entry not in the list still yields success, with the list left as
     * it was.
     */
    override suspend fun submitPreChat(failedEntry: ConversationEntry, remoteConfiguration: RemoteConfiguration): Result<ConversationEntry> {
        val current = created ?: return Result.Error(IllegalStateException("The conversation has not been created"))
        val form = remoteConfiguration.forms.firstOrNull()
        conversation.value = Result.Success(
            current.copy(preChatFields = form?.let { it.formFields + it.hiddenFormFields }, preChatSubmissionTimestamp = System.currentTimeMillis()),
        )
        val sent = CoreConversationEntry(failedEntry).copy(status = ConversationEntryStatus.Sent, error = null)
        entries.update { list -> list.map { if (it.identifier == failedEntry.identifier) sent else it } }
        return Result.Success(sent)
    }

    override suspend fun sendMessage(message: String): Result<ConversationEntry> {
        val current = created ?: return Result.Error(IllegalStateException("The conversation has not been created"))
        val id = UUID.randomUUID().toString()
        val entry = CoreConversationEntry(
            senderDisplayName = endUser.displayName,
            conversationId = conversationId,
            sender = endUser,
            payload = EntryPayload.MessagePayload(id, Message.StaticContentMessage(id, content = StaticContentFormat.TextFormat(message))),
            entryType = ConversationEntryType.Message,
            identifier = id,
            transcriptedTimestamp = null,
            timestamp = System.currentTimeMillis(),
            status = ConversationEntryStatus.Sent,
        )
        entries.update { it + entry }
        conversation.value = Result.Success(current.copy(lastActivity = entry, outboundHighWatermarkEntry = entry))
        return Result.Success(entry)
    }
}
