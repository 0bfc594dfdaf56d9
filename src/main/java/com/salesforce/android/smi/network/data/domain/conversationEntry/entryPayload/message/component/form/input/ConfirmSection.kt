package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

/** The confirmation step of an experience-type form: the [message] the user confirms. */
public data class ConfirmSection(
    public val message: String,
)
