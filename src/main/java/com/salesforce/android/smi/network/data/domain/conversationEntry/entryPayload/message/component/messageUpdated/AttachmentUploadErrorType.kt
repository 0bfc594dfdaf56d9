package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

/** Why an attachment upload failed; stored by name. */
enum class AttachmentUploadErrorType {
    InternalServerError,
}
