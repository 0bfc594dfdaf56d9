/*
 * Renders a messaging form's text input as a themed text field and keeps Input.TextInput.value in
 * step with what the user types. The edited TextFieldValue lives in state remembered per input id,
 * and its text is copied back into textInput.value on every composition and on each change. The
 * required flag picks the label and accessibility text, keyboardType picks the keyboard, and a
 * non-null validationError puts the field in its error state.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.velvizo.mobile.android.R
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.TextRange
import androidx.compose.material3.Text

@Composable
fun TextInput(
    modifier: Modifier,
    textInput: Input.TextInput,
    validationError: Input.ValidationError?,
    onInputChanged: () -> Unit
) {
    // The state is rebuilt only when textInput.id changes, and the cursor starts at the end of the
    // stored text: a value of abc gives selection 3, and a null value gives an empty field with
    // the cursor at 0.
    val textFieldValueState = remember(textInput.id) {
        mutableStateOf(
            TextFieldValue(
                text = textInput.value.orEmpty(),
                selection = TextRange(textInput.value.orEmpty().length)
            )
        )
    }
    // Runs on every recomposition, so a null value is turned into an empty string even before any
    // edit.
    textInput.value = textFieldValueState.value.text

    // required must be exactly true; both null and false show the bare title.
    val transformedLabel = if (textInput.required == true) {
        stringResource(R.string.smi_form_message_required, textInput.label.title)
    } else {
        textInput.label.title
    }

    // Both accessibility resources take the title as their argument, and the chosen one differs
    // only by whether the field is required.
    val contentDescription = if (textInput.required == true) {
        stringResource(
            R.string.smi_form_message_text_input_required_accessibility,
            textInput.label.title
        )
    } else {
        stringResource(
            R.string.smi_form_message_text_input_accessibility,
            textInput.label.title
        )
    }

    // The caller's modifier comes first; the full width and the description are added to it.
    val textInputModifier = Modifier.fillMaxWidth().semantics {
        this.contentDescription = contentDescription
    }.let { modifier.then(it) }

    // Only Multiline allows several lines; a null type stays single line.
    val singleLine = textInput.textInputType == null ||
        textInput.textInputType != Input.TextInput.TextInputType.Multiline

    // null and the keyboard types with no Compose counterpart fall back to Text, while
    // NumbersAndPunctuation and DecimalPad both give Decimal.
    val keyboardType = when (textInput.keyboardType) {
        null,
        Input.TextInput.TextKeyboardType.Default,
        Input.TextInput.TextKeyboardType.NamePhonePad,
        Input.TextInput.TextKeyboardType.Twitter,
        Input.TextInput.TextKeyboardType.WebSearch -> KeyboardType.Text
        Input.TextInput.TextKeyboardType.AsciiCapable -> KeyboardType.Ascii
        Input.TextInput.TextKeyboardType.NumbersAndPunctuation,
        Input.TextInput.TextKeyboardType.DecimalPad -> KeyboardType.Decimal
        Input.TextInput.TextKeyboardType.URL -> KeyboardType.Uri
        Input.TextInput.TextKeyboardType.NumberPad -> KeyboardType.Number
        Input.TextInput.TextKeyboardType.PhonePad -> KeyboardType.Phone
        Input.TextInput.TextKeyboardType.EmailAddress -> KeyboardType.Email
    }

    // Label and text colours stay the same with or without focus; only the indicator changes, and
    // errorColor is used in the error state.
    val textFiledColor = TextFieldColorsDefaults.colors(
        unfocusedLabelColor = appTheme().colors.labelColor,
        focusedLabelColor = appTheme().colors.labelColor,
        unfocusedTextColor = appTheme().colors.textColor,
        focusedTextColor = appTheme().colors.textColor,
        errorIndicatorColor = appTheme().colors.errorColor,
        unfocusedIndicatorColor = appTheme().colors.borderColor,
        focusedIndicatorColor = appTheme().colors.focusedBorderColor
    )

    // The bare title fills the placeholder and leading slots, and the trailing slot shows
    // validationError's toString only when an error is set. onValueChange stores the new value in
    // the state and in textInput.value before it calls onInputChanged, so the callback already
    // sees the new text.
    ClearApplyButtons(
        value = textFieldValueState.value,
        singleLine = singleLine,
        modifier = textInputModifier,
        onValueChange = {
            textFieldValueState.value = it
            textInput.value = it.text
            onInputChanged()
        },
        label = {
            Text(transformedLabel)
        },
        error = validationError != null,
        colors = textFiledColor,
        placeholder = {
            Text(textInput.label.title)
        },
        leadingIcon = {
            Text(textInput.label.title)
        },
        trailingIcon = {
            if (validationError != null) {
                Text(validationError.toString())
            }
        },
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType)
    )
}
