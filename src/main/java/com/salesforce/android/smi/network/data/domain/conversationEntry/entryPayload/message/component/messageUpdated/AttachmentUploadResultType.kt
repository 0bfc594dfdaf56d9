package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

/** The kind of an attachment upload result (pending, completed or failed). */
enum class AttachmentUploadResultType {
    PendingAttachmentUploadResult,
    CompletedAttachmentUploadResult,
    ErrorAttachmentUploadResult,
}
