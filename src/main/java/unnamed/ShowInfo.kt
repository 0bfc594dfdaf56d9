package unnamed

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.velvizo.android.booking.ui.common.data.InfoDialogData

/**
 * The departure details screen's info dialog (BookingDepartureDetailsFragment's infoDialog view): shows the
 * InfoDialogData that the view model's events carry (the start time info, NativeConversationCoroutine kind 1)
 * until the user dismisses it.
 */
@Composable
fun ShowInfo(viewModel: BookingDepartureDetailsViewModel) {
    var dialog by remember { mutableStateOf(InfoDialogData()) }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { if (it is InfoDialogData) dialog = it }
    }
    if (dialog.show) {
        val close = { dialog = dialog.copy(show = false) }
        AlertDialog(
            onDismissRequest = close,
            title = dialog.titleRes?.let { { Text(stringResource(it)) } },
            text = dialog.subtitleRes?.let { { Text(stringResource(it)) } },
            // chosen: not shown in the code: the dialog closes with the platform's OK.
            confirmButton = { TextButton(onClick = close) { Text(stringResource(android.R.string.ok)) } },
        )
    }
}
