package com.velvizo.android.uicomponentscompose.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation
import unnamed.call

/**
 * The app's text field (material3's outlined field) in the lowered form the app's compiled screens
 * call it: the caller's composer and change bits, and a `default` mask for the arguments left out,
 * which the callers pass as null or false. A null [value] shows an empty field; [label] is the
 * field's label, [errorText] the message shown under it, [state] Error draws the field as
 * erroneous; [readOnly] fields take no typing and with [onClick] act as a button (the
 * dialling-code picker); [testTag] tags the field for UI tests; [onFocusChanged] hears the field's
 * [FocusState]; [interactionSource] is the caller's, or the field's own.
 */
object TextFields {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun textField(
        value: String?,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        label: String?,
        state: VtrTextFieldState?,
        errorText: String?,
        trailingIcon: Function2<Composer, Int, *>?,
        readOnly: Boolean,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        visualTransformation: VisualTransformation?,
        testTag: String?,
        interactionSource: MutableInteractionSource?,
        onFocusChanged: Function1<*, *>?,
        onClick: Function0<*>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        composer.call {
            val source = textFieldInteractions(interactionSource, onClick?.let { click -> { click() } })
            OutlinedTextField(
                value = value.orEmpty(),
                onValueChange = onValueChange as (String) -> Unit,
                modifier = textFieldModifier(modifier ?: Modifier, testTag, onFocusChanged as ((FocusState) -> Unit)?),
                readOnly = readOnly,
                label = label?.let { text -> { Text(text) } },
                trailingIcon = trailingIcon?.let { icon -> { icon(currentComposer, 0) } },
                supportingText = errorText?.let { text -> { Text(text) } },
                isError = state == VtrTextFieldState.Error,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                interactionSource = source,
            )
        }
    }
}

/** [modifier] with the field's test tag and focus callback, where given. */
internal fun textFieldModifier(modifier: Modifier, testTag: String?, onFocusChanged: ((FocusState) -> Unit)?): Modifier {
    var result = modifier
    if (testTag != null) result = result.testTag(testTag)
    if (onFocusChanged != null) result = result.onFocusChanged(onFocusChanged)
    return result
}

/**
 * The interaction source a field reports its presses to: [interactionSource], or one of its own.
 * With [onClick], each press released on the field calls it.
 */
@Composable
internal fun textFieldInteractions(interactionSource: MutableInteractionSource?, onClick: (() -> Unit)?): MutableInteractionSource {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    if (onClick != null) {
        val currentOnClick by rememberUpdatedState(onClick)
        LaunchedEffect(source) {
            source.interactions.collect { if (it is PressInteraction.Release) currentOnClick() }
        }
    }
    return source
}
