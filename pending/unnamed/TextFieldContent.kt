/*
 * Builds the composable body of a text field for a BoxWithConstraintsScope and hands it to
 * TextFieldWithStringPicker. The text style is the given trailingIcon style recoloured with the
 * secondary or primary text colour. The height is the box's maxHeight plus 16dp, and negative
 * horizontal padding is passed to paddingOrZero. Focus changes first update hasFocus and then
 * reach onTrailingIconClick. A non-null iconStart is shown as placeholder text, and
 * onIconStartClick is wrapped into the field's actions.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

/** Content of a text field laid out inside a [BoxWithConstraintsScope]. */
private fun TextFieldContent(
    trailingIcon: TextStyle,
    useSecondaryTextColor: Boolean,
    onTrailingIconClick: (Boolean) -> Unit,
    testTag: String,
    onIconStartClick: (Any?) -> Unit,
    iconStart: String?,
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    singleLine: Boolean,
    readOnlyClicked: @Composable () -> Unit,
    keyboardOptions: TextFieldKeyboardOptions,
    visualTransformation: TextFieldTransformation,
    alignment: TextFieldAlignment,
    stringPicker: TextFieldPicker,
    hasFocus: MutableState<Boolean>,
) : @Composable BoxWithConstraintsScope.() -> Unit = {
        val tintColor = if (useSecondaryTextColor) UiColors.current.textSecondary else UiColors.current.textPrimary
        val textStyle = trailingIcon.copy(color = tintColor)
        val internalHeight = maxHeight + 16.dp
        val sizeModifier = Modifier
            .height(internalHeight)
            .paddingOrZero(horizontal = (-8).dp)
        val onFocusChange = remember(onTrailingIconClick) {
            { focused: Boolean ->
                hasFocus.value = focused
                // hasFocus is written before this call, so code reading it inside
                // onTrailingIconClick already sees the new focus state.
                onTrailingIconClick(focused)
            }
        }
        val internalModifier = sizeModifier
            .clickableFocus(onFocusChange)
            .testTag(testTag)

        val actions = TextFieldActions(null, null, onIconStartClick)

        val placeholder: (@Composable () -> Unit)? = iconStart?.let { text ->
            { Text(text = text, style = trailingIcon) }
        }
        TextFieldWithStringPicker(
            textFieldValue,
            onValueChange,
            internalModifier,
            useSecondaryTextColor,
            singleLine,
            textStyle,
            null,
            placeholder,
            readOnlyClicked,
            keyboardOptions,
            visualTransformation,
            actions,
            true,
            0,
            0,
            alignment,
            null,
            stringPicker,
        )
    }
