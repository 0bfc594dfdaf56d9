package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.progressIndicators

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ProgressIndicatorFormat

/** A "working on it" notice from the other side, with the text to show while it lasts. */
public data class ProgressIndicator(
    public val progressMessage: ProgressIndicatorFormat.Text,
)
