/*
 * Flattens an attachment upload result into four plain fields. The result type is always kept. The
 * reference id comes only from a Pending result, and the error message and error type name come
 * only from an Error result. equals and hashCode cover the same four fields, so equal values
 * always hash alike.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType

data class DatabaseAttachmentUploadResult(
    val resultType: AttachmentUploadResultType,
    val referenceId: String?,
    val errorMessage: String?,
    val errorType: String?
) {
    /**
     * A result that is neither Pending nor Error leaves all three optional fields null; the
     * reference id is stored in its toString form and the error type by its name.
     */
    constructor(attachmentUploadResult: AttachmentUploadResult) : this(
        resultType = attachmentUploadResult.resultType,
        referenceId = (attachmentUploadResult as? AttachmentUploadResult.Pending)?.referenceId?.toString(),
        errorMessage = (attachmentUploadResult as? AttachmentUploadResult.Error)?.errorMessage,
        errorType = (attachmentUploadResult as? AttachmentUploadResult.Error)?.errorType?.name
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatabaseAttachmentUploadResult) return false

        if (resultType != other.resultType) return false
        if (referenceId != other.referenceId) return false
        if (errorMessage != other.errorMessage) return false
        if (errorType != other.errorType) return false

        return true
    }

    /**
     * The hash folds as ((type*31 + ref)*31 + message)*31 + errorType, and each null field adds 0
     * at its step.
     */
    override fun hashCode(): Int {
        var result = resultType.hashCode()
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (errorType?.hashCode() ?: 0)
        return result
    }
}
