package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/** The menu options a participant offers the user. */
public data class ParticipantClientMenu(
    public val optionItems: List<OptionItem>,
)
