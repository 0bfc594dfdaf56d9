/*
 * Immutable value for one selection input of a form section, with its labels, requirement flags
 * and chosen option index.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

data class DatabaseSelectInput(
    val parentSectionId: Long,
    val id: String,
    val label: String,
    val hintText: String?,
    val required: Boolean?,
    val multipleSelection: Boolean,
    val selectedOptionIndex: Int?,
    val inputType: Input.InputType
)
