/*
 * Stored terms and conditions state: enabled flag, optional required flag and label, checked state
 * and error type.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

internal data class DatabaseTermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    val label: String?,
    val isChecked: Boolean,
    val errorType: PreChatErrorType,
)
