// Stand-in for the Salesforce in-app messaging SDK's conversation (the SDK is not served by any
// registry here): what the app reads about one messaging conversation.
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

interface Conversation {
    val identifier: UUID
    val developerName: String
    val participants: List<Participant>
    val createdAt: Long?
    val endedAt: Long?
    val inboundHighWatermarkEntry: ConversationEntry?
    val outboundHighWatermarkEntry: ConversationEntry?
    val preChatFields: List<PreChatField>?
    val activeParticipants: List<Participant>
    val lastActivity: ConversationEntry?
    val preChatSubmissionTimestamp: Long?
    val termsAndConditions: TermsAndConditions?
    val unreadMessageCount: Int

    /** A conversation that has ended is closed. */
    val status: ConversationStatus
        get() = if (endedAt != null) ConversationStatus.Closed else ConversationStatus.Open
}
