// Stand-in for the Salesforce in-app messaging SDK's conversation data (the SDK is not served by any
// registry here): the plain conversation the app builds from its stored rows.
package com.salesforce.android.smi.network.data.domain.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

data class CoreConversation(
    override val identifier: UUID,
    override val developerName: String,
    override val participants: List<Participant> = emptyList(),
    override val createdAt: Long? = null,
    override val endedAt: Long? = null,
    override val inboundHighWatermarkEntry: ConversationEntry? = null,
    override val outboundHighWatermarkEntry: ConversationEntry? = null,
    override val preChatFields: List<PreChatField>? = null,
    override val activeParticipants: List<Participant> = emptyList(),
    override val lastActivity: ConversationEntry? = null,
    override val preChatSubmissionTimestamp: Long? = null,
    override val termsAndConditions: TermsAndConditions? = null,
    override val unreadMessageCount: Int = 0,
) : Conversation
