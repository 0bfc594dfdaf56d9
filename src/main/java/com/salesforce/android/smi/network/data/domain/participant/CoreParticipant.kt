package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu

/** The SDK's participant; the store's mappers and the grouped entries build it. */
public data class CoreParticipant(
    override val subject: String,
    override val isLocal: Boolean,
    override val app: String?,
    override val roleType: ParticipantRoleType,
    override val context: String?,
    override val displayName: String,
    override val clientMenu: ParticipantClientMenu? = null,
) : Participant
