package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/** One error a submitted form came back with: its kind, the server's message and its code, if any. */
public data class FormError(
    public val errorType: ErrorType,
    public val errorMessage: String,
    public val errorCode: String? = null,
) {
    /** The kinds of form error; the entry store keeps the kind by name. */
    public enum class ErrorType {
        InvalidFormResponse,
        FormRequestExpired,
        ApiResultErrorCode,
        InternalServerError,
    }
}
