/*
 * Renders a form conversation entry as a static card whose message is the entry's primary status
 * text and whose body is one small status graphic chosen from the entry's message format.
 * formEntry resolves the text first and draws nothing when it is null. formEntryContent then picks
 * the graphic: an inputs format with Error status, an error result, or any other format shows the
 * error icon; an inputs format with any other status shows a spinner; a records result shows the
 * records icon.
 */
@file:JvmName("FormEntryComposables")
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat

@Composable
private fun showTitleSection()
{
    // Despite its name, this draws only the error icon, tinted with the theme's error colour
    // instead of the brand colour default.
    showTextRow(formIcons.error, theme.colors.error)
}

@Composable
private fun showIndicator()
{
    CircularProgressIndicator(
      modifier = Modifier.size(FormSizes.iconXS),
      color = theme.form.indicatorColor,
      trackColor = theme.surfaces.track,
    )
}

/**
 * Shows a card titled [entryId] with the status text of a form [entry] and its status icon,
 * or nothing when the entry has no status text.
 */
@Composable
fun formEntry(entryId: String, entry: ConversationEntryModelRead)
{
    // The safe call stops at a null status text, so entries without text produce no card at all.
    val entryTitleMessage = ConversationEntryUtils.resolveEntryStatusText(entry)?.primaryText
    entryTitleMessage?.let { message -> formDialog(entryId, message) { formEntryContent(entry) } }
}

@Composable
private fun formDialog(title: String, message: String, content: @Composable () -> Unit)
{
    EntryCard(isStatic = true, title = title, content = { content() }, messageContent = { Text(text = message) })
}

@Composable
private fun showTextRow(icon: Painter, color: Color = theme.colors.brandPrimary)
{
    // The icon is purely decorative, so it gets no content description, and it has the same
    // extra-small size as the progress indicator.
    Icon(painter = icon, contentDescription = null, modifier = Modifier.size(FormSizes.iconXS), tint = tintableColor(color, icon))
}

@Composable
private fun showRecordsTitle()
{
    showTextRow(formIcons.records)
}

@Composable
private fun formEntryContent(model: ConversationEntryModelRead)
{
    val format = ConversationEntryUtils.getMessageFormat(model)
    // The status is checked only for inputs formats, so a result format shows its icon whatever
    // the entry status is.
    if (format is FormResponseFormat.InputsFormResponseFormat) {
        when (model.conversationEntry.status) {
            ConversationEntryStatus.Error -> {
                showTitleSection()
            }

            else -> {
                showIndicator()
            }
        }
    } else if (format is FormResponseFormat.ResultFormResponseFormat) {
        when (format.result) {
            is FormResult.FormErrorResult -> {
                showTitleSection()
            }

            is FormResult.FormRecordsResult -> {
                showRecordsTitle()
            }
        }
    } else {
        // Any format that is neither an inputs nor a result response falls back to the error icon.
        showTitleSection()
    }
}
