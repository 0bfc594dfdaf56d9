package com.velvizo.android.uicomponentscompose.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.VisualTransformation

/**
 * [TextFields.textField] for plain text, as Compose source: the same arguments in the same order (the
 * callers pass value, onValueChange, modifier, label, state, errorText, trailingIcon by position).
 * [isRequired] marks the label as required; [onClick] (picker fields) hears each press with the field's text.
 */
@Composable
fun VtrTextField(
    value: String,
    onValueChange: (String) -> Unit,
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
    onClick: ((String) -> Unit)? = null,
    isRequired: Boolean = false,
) {
    // chosen: not shown in the code - a required field's label ends in " *".
    val shownLabel = if (isRequired && label != null) "$label *" else label
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = textFieldModifier(modifier, testTag, onFocusChanged),
        readOnly = readOnly,
        label = shownLabel?.let { text -> { Text(text) } },
        trailingIcon = trailingIcon,
        supportingText = errorText?.let { text -> { Text(text) } },
        isError = state == VtrTextFieldState.Error,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        interactionSource = textFieldInteractions(interactionSource, onClick?.let { click -> { click(value) } }),
    )
}
