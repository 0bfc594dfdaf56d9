package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu

/**
 * Someone taking part in a conversation: [subject] identifies them, [isLocal] is true for this
 * device's user, and [clientMenu] holds the menu options they offer, when they offer any.
 */
public interface Participant {
    public val subject: String
    public val isLocal: Boolean
    public val app: String?
    public val roleType: ParticipantRoleType
    public val context: String?
    public val displayName: String
    public val clientMenu: ParticipantClientMenu?
}
