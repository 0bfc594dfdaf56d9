/*
 * Plain holder for one form input field; only index, id, label and inputType are required, and as
 * a non-data class it compares by identity.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

class InputFormField(
    val index: Long,
    val id: String,
    val label: String,
    val placeholder: String?,
    val required: Boolean?,
    val inputTextType: Input.TextInput.TextInputType?,
    val text: String?,
    val description: String?,
    val maxLength: Int?,
    val contentType: Input.TextInput.TextContentType?,
    val keyboardType: Input.TextInput.TextKeyboardType?,
    val inputType: Input.InputType
)
