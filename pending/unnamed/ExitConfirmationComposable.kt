/*
 * Chooses one of two exit screens for a form section. When the form is not editable and the pair's
 * second element is a single-input section, it renders that section with a footer. Otherwise it
 * shows a confirmation dialog with texts from string resources and colors from the current theme.
 * Cancelling the dialog calls onDismiss, and confirming calls onExit with null.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.velvizo.mobile.android.R

@Composable
fun ExitConfirmationComposable(
    padding: Dp,
    sectionData: Pair<*, *>,
    isEditable: Boolean,
    onDismiss: () -> Unit,
    onExit: (Any?) -> Unit,
) {
    // A value of any other type, or null, in the second slot gives null here, which sends control
    // to the dialog branch.
    val footerText = sectionData.second as? InputSection.SingleInputSection
    // This string is resolved once so the same text serves as both the visible dialog title and
    // its accessibility pane title.
    val title = stringResource(R.string.smi_form_message_exit_screen_title)
    if (!isEditable && footerText != null) {
        SectionWithFooter(padding, onExit, footerText)
    } else {
        ConfirmationDialog(
            modifier = Modifier.semantics { paneTitle = title },
            texts = ConfirmationDialogTexts(
                title,
                stringResource(R.string.smi_form_message_exit_screen_subtitle),
                stringResource(R.string.smi_form_message_exit_screen_confirm),
                stringResource(R.string.smi_form_message_exit_screen_cancel),
            ),
            colors = ConfirmationDialogColors(
                currentTheme().colors.surface,
                currentTheme().colors.onSurface,
                currentTheme().colors.onSurfaceVariant,
                currentTheme().colors.onSurface,
                currentTheme().colors.primary,
                currentTheme().colors.onPrimary,
                currentTheme().colors.secondary,
                2,
            ),
            hide = onDismiss,
            close = { onExit(null) },
        )
    }
}
