package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/** What submitting a form gave: the records it created or updated, or the errors it failed with. */
public sealed interface FormResult {
    public val formResultType: FormResultType

    public data class FormRecordsResult(
        public val records: List<RecordResult>,
    ) : FormResult {
        override val formResultType: FormResultType
            get() = FormResultType.FormRecordsResult
    }

    public data class FormErrorResult(
        public val errors: List<FormError>,
    ) : FormResult {
        override val formResultType: FormResultType
            get() = FormResultType.FormErrorResult
    }

    /** The kinds of form result, as the entry store names them; FormInputsResponse marks a stored inputs response. */
    public enum class FormResultType {
        FormRecordsResult,
        FormErrorResult,
        FormInputsResponse,
    }
}
