/*
 * Picks the composable for a form input by its Input subtype, and each branch gets the same
 * validation error. Only the text input also receives onInputChanged, and it is passed null first.
 */
@file:JvmName("InputFieldKt")
package unnamed

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

@Composable
fun RenderInput(
    input: Input,
    validationError: Input.ValidationError?,
    onInputChanged: () -> Unit
) = when (input) {
    is Input.SelectInput -> RenderSelectInput(input, validationError)
    is Input.TextInput -> TextInput(null, input, validationError, onInputChanged)

    is Input.OptionPickerInput -> OptionPicker(input, validationError)
    is Input.DatePickerInput -> ValidatedDatePicker(input, validationError)
}
