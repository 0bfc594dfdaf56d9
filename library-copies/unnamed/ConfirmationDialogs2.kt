// Library copy of the Salesforce in-app messaging SDK's confirmation dialog composables (confirm action shown as Loading, Error or Success of its Result); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.launch

object ConfirmationDialogs2 {

    /**
     * Standard confirmation dialog.
     *
     * @param modifier Optional modifier for the composable
     * @param text Text to show in the standard confirmation dialog
     * @param colors Colors to be used in the standard confirmation dialog
     * @param onConfirm Callback that is triggered when the confirm button is pressed
     * @param onClose  Callback that is triggered when the dialog is closed.
     */
    @Composable
    fun ConfirmationDialog(
        modifier: Modifier = Modifier,
        text: ConfirmationTexts,
        colors: ConfirmationColors,
        onConfirm: () -> Unit,
        onClose: () -> Unit
    ) {
        // The confirm action always reports success, so the dialog closes right after onConfirm
        // runs.
        ConfirmationDialogContent(
            modifier = modifier,
            text = text,
            colors = colors,
            onConfirmResult = {
                onConfirm()
                Result.Success(Unit)
            },
            onClose = { onClose() }
        )
    }

    /**
     * Confirmation dialog content that shows the state of the confirmation result.
     *
     * @param modifier Optional modifier for the composable
     * @param text Text to show in the standard confirmation dialog
     * @param colors Colors to be used in the standard confirmation dialog
     * @param onConfirmResult Suspending action run by the confirm button; its result is shown by the dialog
     * @param onClose  Callback with the current result, triggered by the dismiss button or when the confirmation succeeds.
     */
    @Composable
    fun ConfirmationDialogContent(
        modifier: Modifier = Modifier,
        text: ConfirmationTexts,
        colors: ConfirmationColors,
        onConfirmResult: suspend () -> Result,
        onClose: (Result) -> Unit
    ) {
        // The scope follows this composable, so leaving composition cancels a pending confirm
        // action.
        val scope = rememberCoroutineScope()
        // Starts as Empty, so the title and message show until confirm is pressed.
        var result by remember { mutableStateOf<Result>(Result.Empty) }

        Column(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(DialogContentPadding)
                .background(colors.containerColor),
            verticalArrangement = Arrangement.spacedBy(DialogContentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weight lets this area take the height left over, keeping both button rows at the
            // bottom.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.Center
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(DialogItemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The link URL is only attached as a content description, and only to the
                    // progress indicator.
                    val linkModifier = text.linkUrl?.let { linkUrl ->
                        Modifier.semantics { contentDescription = linkUrl }
                    } ?: Modifier
                    when (result) {
                        is Result.Loading -> {
                            CircularProgressIndicator(
                                modifier = Modifier.padding(DialogContentPadding).then(linkModifier)
                            )
                        }

                        is Result.Error -> {
                            // With no error message configured, the error state leaves this area
                            // empty.
                            text.errorMessage?.let { errorMessage ->
                                Text(
                                    text = errorMessage,
                                    modifier = Modifier.padding(horizontal = DialogTextPadding),
                                    color = colors.contentColor,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }

                        is Result.Success -> {
                            // A successful confirm closes the dialog, passing the Success result
                            // to onClose.
                            onClose(result)
                        }

                        else -> {
                            // Covers Empty and any other state not matched above.
                            Text(
                                text = text.title,
                                modifier = Modifier.padding(horizontal = DialogTextPadding),
                                color = colors.contentColor,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.headlineSmall
                            )
                            Text(
                                text = text.message,
                                modifier = Modifier.padding(horizontal = DialogTextPadding),
                                color = colors.contentColor,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }

            Row {
                ConfirmationButton(
                    text = text.confirmLabel,
                    containerColor = colors.confirmButtonContainerColor,
                    contentColor = colors.confirmButtonContentColor,
                    border = BorderStroke(DialogBorderWidth, colors.confirmButtonBorderColor),
                    enabled = result != Result.Loading,
                    onClick = {
                        scope.launch {
                            // Loading is set first so the spinner shows and the button disables
                            // before the action suspends.
                            result = Result.Loading
                            result = onConfirmResult()
                        }
                    }
                )
            }
            Row {
                // Always enabled; onClose gets whatever the current result is, including Loading
                // or Error.
                ConfirmationButton(
                    text = text.dismissLabel,
                    containerColor = colors.dismissButtonContainerColor,
                    contentColor = colors.dismissButtonContentColor,
                    border = BorderStroke(DialogBorderWidth, colors.dismissButtonBorderColor),
                    onClick = {
                        onClose(result)
                    }
                )
            }
        }
    }
}
