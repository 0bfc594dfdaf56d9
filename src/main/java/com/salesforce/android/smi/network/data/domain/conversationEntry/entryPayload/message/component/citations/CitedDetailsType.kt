package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/** The kind of extra detail a citation carries. */
enum class CitedDetailsType {
    InlineMetadata,
}
