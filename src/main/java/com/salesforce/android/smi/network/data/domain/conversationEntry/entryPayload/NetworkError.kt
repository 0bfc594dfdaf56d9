package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/**
 * Why sending an entry failed: the server's HTTP status [errorCode] and its [errorMessage]. The
 * entry store keeps both (DatabaseNetworkError) and [fromCode] turns them back into the kind.
 */
public sealed class NetworkError(
    public val errorMessage: String?,
    public val errorCode: Int?,
) {
    /** 413: the attachment is larger than the [fileSizeLimit] (in megabytes) the server takes. */
    public class FileSizeLimitError(errorMessage: String?, public val fileSizeLimit: Int) :
        NetworkError(errorMessage, HTTP_PAYLOAD_TOO_LARGE)

    /** 412: the server refused the entry's precondition (an attachment it cannot take). */
    public class PreconditionFailedError(errorMessage: String?) : NetworkError(errorMessage, HTTP_PRECONDITION_FAILED)

    /** 415: the attachment's file type is not allowed. */
    public class UnsupportedFileTypeError(errorMessage: String?) : NetworkError(errorMessage, HTTP_UNSUPPORTED_MEDIA_TYPE)

    /** 417: the entry needs more information before it can be sent. */
    public class ExpectationFailedError(errorMessage: String?) : NetworkError(errorMessage, HTTP_EXPECTATION_FAILED)

    /** Any other failure. */
    public class GenericError(errorMessage: String?, errorCode: Int?) : NetworkError(errorMessage, errorCode)

    public companion object {
        private const val HTTP_PRECONDITION_FAILED = 412
        private const val HTTP_PAYLOAD_TOO_LARGE = 413
        private const val HTTP_UNSUPPORTED_MEDIA_TYPE = 415
        private const val HTTP_EXPECTATION_FAILED = 417

        /**
         * The error kind for a stored message and code. A stored 413 keeps no size limit, so it
         * comes back as a [GenericError] with its code.
         */
        public fun fromCode(errorMessage: String?, errorCode: Int?): NetworkError = when (errorCode) {
            HTTP_PRECONDITION_FAILED -> PreconditionFailedError(errorMessage)
            HTTP_UNSUPPORTED_MEDIA_TYPE -> UnsupportedFileTypeError(errorMessage)
            HTTP_EXPECTATION_FAILED -> ExpectationFailedError(errorMessage)
            else -> GenericError(errorMessage, errorCode)
        }
    }
}
