// Stand-in for the Salesforce in-app messaging SDK's pre-chat field (the SDK is not served by any
// registry here): a form field with its name, labels, type and the user's input.
package com.salesforce.android.smi.network.data.domain.prechat

interface PreChatField : FormField {
    val name: String
    val order: Int
    val labels: PreChatLabels
    val type: PreChatFieldType
    val required: Boolean
    val maxLength: Int
    var userInput: String
    var hidden: Boolean
    val isHidden: Boolean get() = hidden

    override fun validate(): PreChatErrorType {
        val input = userInput.trim()
        if (input.isEmpty() || (type == PreChatFieldType.Checkbox && !input.toBoolean())) {
            return if (required) PreChatErrorType.RequiredField else PreChatErrorType.None
        }
        if (maxLength > 0 && input.length > maxLength) return PreChatErrorType.MaxLength
        return when (type) {
            PreChatFieldType.Email ->
                if (android.util.Patterns.EMAIL_ADDRESS.matcher(input).matches()) PreChatErrorType.None
                else PreChatErrorType.EmailFormat
            PreChatFieldType.Phone ->
                if (android.util.Patterns.PHONE.matcher(input).matches()) PreChatErrorType.None
                else PreChatErrorType.PhoneFormat
            PreChatFieldType.Number ->
                if (input.toBigDecimalOrNull() != null) PreChatErrorType.None else PreChatErrorType.NumberFormat
            else -> PreChatErrorType.None
        }
    }
}
