/*
 * Compose alert dialog built from string resources for title, body and confirm label, plus an
 * optional dismiss label. A dismiss request and the dismiss button both call onDismiss. Confirming
 * calls only onConfirmClick, and the dialog stays shown until the caller stops composing it.
 */
package unnamed

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

/**
 * Confirmation dialog composables.
 */
object ConfirmationDialogs {

    @Composable
    fun ConfirmationDialog(
        title: UiText.StringResource,
        body: UiText.StringResource,
        confirmButton: UiText.StringResource,
        onConfirmClick: () -> Unit,
        onDismiss: () -> Unit,
        text: UiText? = UiText.StringResource(R.string.velvizo_booking_reservationsharing_section_remove_alert_cancel)
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onConfirmClick) {
                    Text(text = confirmButton.resolveComposable())
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    // Passing text = null leaves the dismiss TextButton in place with no label,
                    // still clickable and still calling onDismiss. The default is a cancel string
                    // resource.
                    text?.let { Text(text = it.resolveComposable()) }
                }
            },
            title = { Text(text = title.resolveComposable()) },
            text = { Text(text = body.resolveComposable()) },
            backgroundColor = LocalVtrColors.current.dialogBackground,
            contentColor = LocalVtrColors.current.dialogContent
        )
    }
}
