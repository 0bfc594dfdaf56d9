/*
 * Models the three outcomes of an attachment upload as a closed set: Pending, Completed and Error,
 * each reporting a fixed resultType so callers can branch on the kind without type checks.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

import java.util.UUID

import com.squareup.moshi.JsonClass

sealed interface AttachmentUploadResult {
    val resultType: AttachmentUploadResultType

    /**
     * Omitting referenceId draws a new random UUID for each instance, so default Pending results
     * get distinct ids.
     */
    @JsonClass(generateAdapter = true)
    class Pending(
        val referenceId: UUID = UUID.randomUUID()
    ) : AttachmentUploadResult {
        override val resultType: AttachmentUploadResultType = AttachmentUploadResultType.PendingAttachmentUploadResult
    }

    @JsonClass(generateAdapter = true)
    class Completed : AttachmentUploadResult {
        override val resultType: AttachmentUploadResultType = AttachmentUploadResultType.CompletedAttachmentUploadResult
    }

    @JsonClass(generateAdapter = true)
    class Error(
        val errorMessage: String? = null,
        val errorType: AttachmentUploadErrorType,
    ) : AttachmentUploadResult {
        override val resultType: AttachmentUploadResultType = AttachmentUploadResultType.ErrorAttachmentUploadResult
    }
}
