// Stand-in for the Salesforce in-app messaging SDK's form field (the SDK is not served by any
// registry here): a field of the pre-chat form that checks its own input.
package com.salesforce.android.smi.network.data.domain.prechat

interface FormField {
    var errorType: PreChatErrorType

    /** The error the current input has, or [PreChatErrorType.None]. */
    fun validate(): PreChatErrorType

    fun isValid(): Boolean = validate() == PreChatErrorType.None
}
