/*
 * A composable that renders a full-width ValueTextField, turning a nullable error message into
 * both the field's state and its error text and passing the other options through by position.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velvizo.android.uicomponentscompose.textfields.ValueTextField
import com.velvizo.android.uicomponentscompose.textfields.VtrTextFieldState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Any non-null errorText sets the state to Error, otherwise Default; the default interaction
 * source is remembered so that it survives recomposition unless the caller passes one.
 */
@Composable
fun ValidatedTextField(
    label: String?,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    errorText: String? = null,
    textAlign: fga = fga.e,
    outlineShape: vkk = gs9.t,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    trailingIcon: (@Composable () -> Unit)? = null,
    placeholder: String?,
) = ValueTextField(
    value,
    onValueChange,
    an5.t(modifier.fillMaxWidth()),
    label,
    errorText?.let { VtrTextFieldState.Error } ?: VtrTextFieldState.Default,
    errorText,
    trailingIcon,
    enabled,
    textAlign,
    null,
    outlineShape,
    placeholder,
    interactionSource,
    null,
    null,
)
