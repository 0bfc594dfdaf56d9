/*
 * Draws one message attachment as a row: a rounded, clickable tile showing the state icon, with a
 * spinner over it until the state is SuccessStatus, then a spacer and the attachment name. Only
 * the tile speaks to accessibility services, with a fixed label plus a state description picked
 * from the attachment state. The icon and spinner stay silent. enabledState is shared between the
 * Text and the Row: the text layout callback writes whether the name wraps, and the Row reads it
 * to choose its vertical alignment.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R
import android.widget.Spinner
import androidx.compose.material3.Text

@Composable
fun AttachmentItemContent(
    enabledState: ActionContext,
    attachmentState: AttachmentItem,
    isDisabled: Boolean,
    onClick: ClickHandler,
    automationIdProvider: AutomationIdProvider,
    attachmentIndex: Int
) {
  Row(
      modifier = Modifier.padding(MaterialTheme.spacing.medium),
      verticalAlignment = if (enabledState.value) Alignment.Top else Alignment.CenterVertically,
  ) {
    val contentDescription = stringResource(R.string.velvizo_common_accessibility_attachment)
    // Any state other than these three types throws NoWhenBranchMatchedException during
    // composition, so a new state type needs its own branch here.
    val stateDescription =
        when (attachmentState.state) {
          is DownloadingStatus ->
              stringResource(R.string.velvizo_common_accessibility_attachmentStateDownloading)
          is ReadyForDownload ->
              stringResource(R.string.velvizo_common_accessibility_attachmentStateDownload)
          is SuccessStatus ->
              stringResource(R.string.velvizo_common_accessibility_attachmentStateOpen)
          else -> throw NoWhenBranchMatchedException()
        }

    val isEnabled = !isDisabled
    // A finished attachment gets the small icon; every other state gets the large one, beside the
    // small spinner.
    val iconSize =
        if (attachmentState.state == SuccessStatus) MaterialTheme.dimens.small
        else MaterialTheme.dimens.large
    // Clicks are ignored while isDisabled is true, and the automation id is keyed by
    // attachmentIndex so each attachment in a message gets its own.
    Box(
        modifier =
            Modifier.size(MaterialTheme.dimens.extraLarge)
                .clip(RoundedCornerShape(6))
                .background(MaterialTheme.colors.surface)
                .clickable(enabled = isEnabled) { onClick(attachmentState) }
                .semantics {
                  this.contentDescription = contentDescription
                  this.stateDescription = stateDescription
                }
                .automationId(automationIdProvider.messageAttachmentAutomationId(attachmentIndex)),
        contentAlignment = Alignment.Center,
    ) {
      // The null description keeps the icon from repeating what the Box's semantics already
      // announce.
      Icon(
          icon = attachmentState.state.icon,
          modifier = Modifier.size(iconSize),
          contentDescription = null,
          tint = MaterialTheme.colors.primary,
      )

      if (attachmentState.state != SuccessStatus) {
        // Clearing semantics keeps the spinner out of screen reader output; alpha is passed as
        // null when disabled and 1f otherwise.
        Spinner(
            modifier = Modifier.size(MaterialTheme.dimens.small).clearAndSetSemantics {},
            alpha = if (isDisabled) null else 1f,
            color = MaterialTheme.colors.primary,
            strokeWidth = 1.5.dp,
        )
      }
    }

    Spacer(Modifier.size(MaterialTheme.spacing.medium))

    // onTextLayout feeds the Row's alignment: a name laid out on 2 lines sets true and
    // Alignment.Top, and 1 line sets false and CenterVertically.
    Text(
        text = attachmentState.name,
        color = automationIdProvider.textColor(),
        onTextLayout = { enabledState.value = it.lineCount > 1 },
        style = MaterialTheme.typography.body,
    )
  }
}
