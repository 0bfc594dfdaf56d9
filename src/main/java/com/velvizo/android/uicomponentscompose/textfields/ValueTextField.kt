/*
 * Draws a material3 outlined field that edits a TextFieldValue, so the caller keeps the cursor and
 * selection along with the text. It shares two helpers with the other fields. textFieldModifier
 * adds the test tag and the focus callback to the modifier. textFieldInteractions supplies the
 * interaction source and, when onClick is given, calls it on each released press. Unlike
 * TextFields.textField, most options here are non-null with defaults, so only keyboardActions
 * falls back when the field is drawn.
 */
package com.velvizo.android.uicomponentscompose.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * [TextFields.textField] for a [TextFieldValue] (text with its selection), as Compose source: the
 * same arguments in the same order.
 */
@Composable
fun ValueTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    state: VtrTextFieldState = VtrTextFieldState.Default,
    errorText: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    testTag: String? = null,
    interactionSource: MutableInteractionSource? = null,
    onFocusChanged: ((FocusState) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // A state of Error only sets isError. errorText is shown as supporting text whatever the
    // state, and a null label or errorText leaves that slot empty.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = textFieldModifier(modifier, testTag, onFocusChanged),
        readOnly = readOnly,
        label = label?.let { text -> { Text(text) } },
        trailingIcon = trailingIcon,
        supportingText = errorText?.let { text -> { Text(text) } },
        isError = state == VtrTextFieldState.Error,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        interactionSource = textFieldInteractions(interactionSource, onClick),
    )
}
