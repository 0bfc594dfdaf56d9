package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/** The kind of source a citation points to. */
enum class CitedReferenceType {
    Link,
}
