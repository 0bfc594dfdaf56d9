/*
 * Shows the change-card dialog for one booking and reacts to the view model's events. Each event
 * goes to handleEditBookingResult with finishEditMode and the current context. Continue passes the
 * booking id to ChangeCardContinue. Cancel and the dialog's own dismiss callback both call
 * onCancelClicked, while the close icon runs BookingActionRunner.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.velvizo.mobile.android.R

@Composable
internal fun ChangeCardDialog(
    bookingId: String,
    viewModel: ChangeCardCancelViewModel,
    modifier: Modifier = Modifier,
    finishEditMode: () -> Unit,
) {
    val context = LocalContext.current
    viewModel.eventsFlow.FlowEventEffect { event ->
        handleEditBookingResult(event, finishEditMode, context)
    }

    // The state is remembered once and never reassigned, so the dialog stays marked visible across
    // recompositions.
    val isDialogSure by remember { mutableStateOf(DialogState(isVisible = true)) }
    val titleLbl = stringResource(R.string.velvizo_native_bookings_edit_editCardTitle)
    // Keyed callbacks are rebuilt only when their keys change, so recompositions reuse the same
    // handler objects.
    val onDismissClick = remember(viewModel, finishEditMode) { BookingActionRunner(viewModel, finishEditMode) }

    val continueLbl = stringResource(R.string.orion_continue)
    val continueClick = remember(viewModel, bookingId) { ChangeCardContinue(viewModel, bookingId) }
    // Test tags give UI tests fixed handles on the title, close, continue and cancel controls.
    val ctaContinue = DialogCtaData(
        text = continueLbl,
        testTag = "change_card_dialog_btn_continue",
        onClick = continueClick,
    )

    val cancelLbl = stringResource(R.string.orion_cancel)
    val cancelClick = remember(viewModel) { viewModel::onCancelClicked }
    val ctaCancel = DialogCtaData(
        text = cancelLbl,
        testTag = "change_card_dialog_btn_cancel",
        onClick = cancelClick,
    )

    val dialogData = VtrHeaderFooterDialogData(
        titleLabel = titleLbl,
        titleLabelTestTag = "change_card_dialog_lbl_title",
        onDismissClick = onDismissClick,
        onDismissTestTag = "change_card_dialog_btn_close",
        subTitleComposable = {},
        primaryCta = ctaContinue,
        secondaryCta = ctaCancel,
    )

    val onDismiss = remember(viewModel) { viewModel::onCancelClicked }
    VtrHeaderFooterDialog(
        dialogData,
        isDialogSure,
        modifier,
        onDismiss,
    )
}
