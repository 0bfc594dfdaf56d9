package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.flow.Flow

// What the change card dialog (ChangeCardDialog) calls, under the names it calls them by.

/** Hands each of the flow's one-off events to [onEvent] while the screen is started ([LifecycleEffect]). */
@Composable
fun <T> Flow<T>.FlowEventEffect(onEvent: (T) -> Unit) = LifecycleEffect(this, onEvent)

/**
 * The change card dialog's events (ChangeCardCancelViewModel): the payment page closes the dialog and opens in the
 * browser; a cancel closes it.
 */
fun handleEditBookingResult(event: Any?, finishEditMode: () -> Unit, context: Context) {
    when (event) {
        is OpenBrowserAction -> {
            finishEditMode()
            context.openBrowser(Uri.parse(event.url))
        }
        ContactCsDismissed -> finishEditMode()
    }
}

/** The dialog's close icon: tracked as the change card close, then the dialog closes. */
fun BookingActionRunner(viewModel: ChangeCardCancelViewModel, finishEditMode: () -> Unit): () -> Unit = {
    viewModel.trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.CHANGE_CARD_CLOSE, 0))
    finishEditMode()
}

/** The dialog's Continue: tracked as the change card continue, then the card is changed (CardChangeAction). */
fun ChangeCardContinue(viewModel: ChangeCardCancelViewModel, bookingId: String): () -> Unit = CardChangeAction(viewModel, bookingId, 1)

/** Whether a header and footer dialog shows. */
data class DialogState(val isVisible: Boolean = true)

/** A header and footer dialog's data under the change card dialog's names: the content is [subTitleComposable]. */
fun VtrHeaderFooterDialogData(
    titleLabel: String,
    titleLabelTestTag: String,
    onDismissClick: () -> Unit,
    onDismissTestTag: String,
    subTitleComposable: @Composable () -> Unit,
    primaryCta: DialogCtaData,
    secondaryCta: DialogCtaData?,
): VtrHeaderFooterDialogData {
    // The Compose compiler makes this lambda a ComposableLambda (the data's content type).
    val content: @Composable (() -> Unit) -> Unit = { subTitleComposable() }
    return VtrHeaderFooterDialogData(
        titleLabel, titleLabelTestTag, onDismissClick, onDismissTestTag, content as ComposableLambda, primaryCta,
        secondaryCtaData = secondaryCta,
    )
}

/**
 * A dialog with a header (the title and a close icon), the content, and a footer of the primary and, when given,
 * secondary button; shown while [state] is visible. Dismissing it from outside calls [onDismissRequest].
 */
@Composable
fun VtrHeaderFooterDialog(data: VtrHeaderFooterDialogData, state: DialogState, modifier: Modifier, onDismissRequest: () -> Unit) {
    if (!state.isVisible) return
    Dialog(onDismissRequest) {
        Surface(modifier, shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(data.dialogTitleText, Modifier.weight(1f).testTag(data.dialogTitleTestResId), style = MaterialTheme.typography.titleLarge)
                    IconButton(data.onDismissClicked, Modifier.testTag(data.onDismissTestResId)) { Icon(Icons.Filled.Close, "Close") }
                }
                HorizontalDivider()
                data.content.invoke({}, currentComposer, 0)
                val primary = data.primaryCtaData
                Button(primary.onCtaClicked, Modifier.fillMaxWidth().testTag(primary.testResId.orEmpty())) { Text(primary.ctaText) }
                data.secondaryCtaData?.let { secondary ->
                    TextButton(secondary.onCtaClicked, Modifier.fillMaxWidth().testTag(secondary.testResId.orEmpty())) { Text(secondary.ctaText) }
                }
            }
        }
    }
}
