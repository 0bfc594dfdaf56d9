package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant

/** One participant joining or leaving, with the name the conversation shows for them. */
public data class ParticipantChangedEntry(
    public val participant: CoreParticipant,
    public val operation: ParticipantChangedOperation,
    public val displayName: String,
)
