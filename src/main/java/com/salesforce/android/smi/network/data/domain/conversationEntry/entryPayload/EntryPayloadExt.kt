package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType

private val INVALID_ROLES = listOf(ParticipantRoleType.Supervisor, ParticipantRoleType.Router)

/**
 * Removes supervisor and router entries; returns null when no entries remain.
 */
internal fun EntryPayload.ParticipantChangedPayload.filterInvalid(): EntryPayload.ParticipantChangedPayload? {
    // Reassigns entries on the receiver itself, so the caller's payload stays filtered even when
    // null is returned.
    entries = entries.filterNot { it.participant.roleType in INVALID_ROLES }
    return this.takeIf { entries.isNotEmpty() }
}
