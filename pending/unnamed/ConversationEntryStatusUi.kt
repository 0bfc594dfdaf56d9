/*
 * Draws the delivery-status row under a conversation entry: an icon, a status text, a separator
 * and a time. DeliveryStatusBlock chooses the text (for error states, from the kind of upload
 * error) and takes the icon from statusImage. It formats the timestamp and places the pieces in a
 * Row. StatusIndicator and StatusLabel take the status so they can style errors differently. Only
 * Error, not PreconditionFailedError, gets the colored background, onError tint, error text color
 * and semibold weight, although both share the error text and icon.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.velvizo.mobile.android.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
internal fun StatusIndicator(
    isInfo: Pair<String, Painter>,
    conversationEntryStatusUi: ConversationEntryStatus
) {
    // The Icon's own contentDescription is null; its accessible label comes from the pair's first
    // value through semantics instead.
    Icon(
        isInfo.second, contentDescription = null,
        modifier = Modifier
            .statusBackgroundColor(conversationEntryStatusUi)
            .semantics(mergeDescendants = false) { contentDescription = isInfo.first },
        tint = iconTint(
            when (conversationEntryStatusUi) {
                // Only Error gets the onError tint, which contrasts with the error background
                // applied by statusBackgroundColor.
                ConversationEntryStatus.Error -> NavigationLocals.current.colorStatus.onError
                else -> NavigationLocals.current.colorContent.labelDefault
            },
            isInfo.second
        )
    )
}

@StringRes
private fun statusText(status: ConversationEntryStatus): Int = when (status) {
    ConversationEntryStatus.Error, ConversationEntryStatus.PreconditionFailedError -> R.string.smi_delivery_status_error
    ConversationEntryStatus.Sending -> R.string.smi_delivery_status_sending
    ConversationEntryStatus.Sent -> R.string.smi_delivery_status_sent
    ConversationEntryStatus.Delivered -> R.string.smi_delivery_status_delivered
    ConversationEntryStatus.Read -> R.string.smi_delivery_status_read
}

@Composable
private fun statusImage(status: ConversationEntryStatus): Painter = when (status) {
    ConversationEntryStatus.Error -> painterResource(R.drawable.smi_icon_failed)
    ConversationEntryStatus.PreconditionFailedError -> painterResource(R.drawable.smi_icon_failed)
    ConversationEntryStatus.Sending -> painterResource(R.drawable.smi_icon_sending)
    ConversationEntryStatus.Sent -> painterResource(R.drawable.smi_icon_sent)
    // Delivered reuses the sent icon, so only the text tells Delivered and Sent apart.
    ConversationEntryStatus.Delivered -> painterResource(R.drawable.smi_icon_sent)
    ConversationEntryStatus.Read -> painterResource(R.drawable.smi_icon_read)
}

@Composable
private fun statusColor(status: ConversationEntryStatus): Color = when (status) {
    ConversationEntryStatus.Error -> MaterialTheme.colorScheme.error
    else -> NavigationLocals.current.colorContent.labelDefault
}

@Composable
private fun Modifier.statusBackgroundColor(status: ConversationEntryStatus) = when (status) {
    // Any other status returns the receiver unchanged, so it gets no background.
    ConversationEntryStatus.Error -> background(color = statusColor(status))
    else -> this
}

@Composable
private fun StatusLabel(modifier: Modifier = Modifier, text: String, status: ConversationEntryStatus) {
    Text(
        text,
        modifier,
        color = statusColor(status),
        textAlign = TextAlign.Justify,
        style = MaterialTheme.typography.bodySmall.copy(
            fontWeight = when (status) {
                ConversationEntryStatus.Error -> FontWeight.SemiBold
                else -> FontWeight.Normal
            })
    )
}

@Composable
internal fun DeliveryStatusBlock(
    conversationEntryStatus: ConversationEntryStatus,
    timestamp: Long,
    fileUploadError: NetworkError?,
    remoteConfig: AttachmentConfiguration,
    attachmentType: AttachmentType?,
    visible: Boolean
) {
    val statusUi = when(conversationEntryStatus) {
        // For a FileSizeLimitError with fileSizeLimit 25, the argument becomes "25" followed by
        // the megabyte suffix string.
        ConversationEntryStatus.Error, ConversationEntryStatus.PreconditionFailedError -> when (fileUploadError) {
            is NetworkError.FileSizeLimitError -> stringResource(R.string.smi_file_size_exceeded, "${fileUploadError.fileSizeLimit}${stringResource(R.string.smi_file_size_megabyte)}")
            is NetworkError.PreconditionFailedError -> stringResource(R.string.smi_delivery_status_error_unsupportedMediaType)
            is NetworkError.UnsupportedFileTypeError -> {
                // The allowed-type list depends on the attachment type. A null type, or an empty
                // list, falls through to the generic unsupported-format text. Otherwise at most
                // the first three formats are joined; for example, [jpg, png, gif, bmp] gives
                // "jpg, png, gif".
                when (attachmentType) {
                    AttachmentType.Image -> remoteConfig.allowedFileTypes.image
                    AttachmentType.Video -> remoteConfig.allowedFileTypes.video
                    AttachmentType.Audio -> remoteConfig.allowedFileTypes.audio
                    AttachmentType.Text -> remoteConfig.allowedFileTypes.text
                    AttachmentType.Other -> remoteConfig.allowedFileTypes.other
                    else -> null
                }?.takeIf { it.isNotEmpty() }?.take(3)?.joinToString(", ").let { fileFormats ->
                    fileFormats?.let { formats ->
                        stringResource(R.string.smi_file_format_unsupported_alternate, formats)
                    }
                } ?: stringResource(R.string.smi_file_format_unsupported)
            }
            is NetworkError.ExpectationFailedError -> stringResource(R.string.smi_delivery_status_error_additional_information_required)
            else -> stringResource(R.string.smi_delivery_status_error)
        }
        else -> statusText(conversationEntryStatus).let { stringResource(it) }
    }

    val statusImageUi = statusImage(conversationEntryStatus)

    // A 12-hour clock with an am/pm marker in the device locale. Date takes the timestamp as
    // milliseconds since the epoch, and the local timestamp shadows the parameter from here on.
    val format = SimpleDateFormat("hh:mm aa", Locale.getDefault())
    val timestamp = format.format(Date(timestamp))

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp, alignment = Alignment.Start),
        modifier = Modifier
            .fillMaxWidth()
            .applyVisibleModifier(visible) { this }
            .semantics(mergeDescendants = false) { contentDescription = "$statusUi $timestamp" }
    ) {
        StatusIndicator(statusUi to statusImageUi, conversationEntryStatus)
        // With fill = false, the status text takes at most the width left after the unweighted
        // separator and time, so long text cannot push the time out of the row.
        StatusLabel(modifier = Modifier.weight(1f, fill = false), statusUi, conversationEntryStatus)
        StatusLabel(text = stringResource(R.string.smi_misc_separator), status = conversationEntryStatus)
        StatusLabel(text = timestamp, status = conversationEntryStatus)
    }
}
