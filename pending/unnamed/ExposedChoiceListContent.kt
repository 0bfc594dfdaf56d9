package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeOptions
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue

/**
 * Content of an exposed drop down menu box: a read-only text field showing the selected choice,
 * followed by the drop down menu listing all choices.
 *
 * @param colors Branding for the exposed choice list.
 * @param choices Choices to display in the exposed choice list.
 * @param modifier Modifiers for the exposed choice list.
 * @param imeOptions The IME options to set on the editor.
 * @param errorType The type of error supplied to the exposed choice list. Set to [PreChatErrorType.None] for no error.
 * @param enabled whether the content view is enabled.
 * @param trailingIcon Additional composable content passed to the text field.
 * @param selectedIndexState The [RotatingIndexHolder] containing the current selected choice index.
 * @param hint Hint to display in the exposed choice list.
 * @param selectedValueState The state that tells whether the drop down menu is expanded.
 * @param content Callback handed to the drop down menu items.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ExposedChoiceListContent(
    private val colors: PreChatBranding,
    private val choices: List<ChoiceListValue?>,
    private val modifier: Modifier,
    private val imeOptions: ImeOptions,
    private val errorType: PreChatErrorType,
    private val enabled: Boolean,
    private val trailingIcon: @Composable () -> Unit,
    private val selectedIndexState: RotatingIndexHolder,
    private val hint: String,
    private val selectedValueState: MutableValueHolder,
    private val content: (Int, ChoiceListValue?) -> Unit
) : @Composable ExposedDropdownMenuBoxScope.() -> Unit {

    /**
     * Draws the read-only field and its menu inside the dropdown box scope supplied by the caller.
     */
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // Brings the scope's members into reach, so that menuAnchor and ExposedDropdownMenu
        // resolve here.
        with(scope) {
            // The caller's modifier goes to the text field and the menu, not to this column.
            Column(modifier = Modifier) {
                // Maps the branding onto the field colors; any color not passed keeps the library
                // default.
                val textFieldColors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                    focusedTextColor = colors.textColor,
                    unfocusedTextColor = colors.textColor,
                    disabledTextColor = colors.textColor,
                    focusedContainerColor = colors.inputBackgroundColor,
                    unfocusedContainerColor = colors.inputBackgroundColor,
                    errorContainerColor = colors.inputBackgroundColor,
                    focusedBorderColor = colors.activeTextColor,
                    disabledBorderColor = colors.borderColor,
                    errorBorderColor = colors.errorStateColor,
                    focusedLabelColor = colors.activeTextColor,
                    unfocusedLabelColor = colors.textColor,
                    disabledLabelColor = colors.textColor,
                    errorSupportingTextColor = colors.errorStateColor
                )

                // An index outside choices, or a null choice, shows an empty field instead of
                // throwing. For example, with 3 choices and index 5 the label is "".
                val label = choices.getOrNull(selectedIndexState.intValue)?.label ?: ""

                // The field is read-only and ignores typing, so the selection changes only through
                // the menu items.
                OutlinedTextField(
                    colors = textFieldColors,
                    label = { Text(hint) },
                    value = label,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = imeOptions.keyboardType,
                        imeAction = imeOptions.imeAction
                    ),
                    modifier = modifier
                        .menuAnchor()
                        .fillMaxWidth(),
                    enabled = enabled,
                    readOnly = true,
                    trailingIcon = {
                        ExposedDropdownMenuDefaults.TrailingIcon(
                            expanded = enabled && selectedValueState.value as Boolean
                        )
                    },
                    supportingText = trailingIcon,
                    isError = errorType != PreChatErrorType.None,
                    onValueChange = {}
                )

                // The menu stays closed while disabled, even if the expanded state is true.
                ExposedDropdownMenu(
                    expanded = enabled && selectedValueState.value as Boolean,
                    onDismissRequest = { selectedValueState.value = false },
                    modifier = modifier.fillMaxWidth()
                ) {
                    // Null choices still get an item with empty text, so index always matches the
                    // position in choices. The callback runs before the menu collapses.
                    choices.forEachIndexed { index, choice ->
                        DropdownMenuItem(
                            text = { Text(choice?.label.orEmpty()) },
                            onClick = {
                                content(index, choice)
                                selectedValueState.value = false
                            }
                        )
                    }
                }
            }
        }
    }
}
