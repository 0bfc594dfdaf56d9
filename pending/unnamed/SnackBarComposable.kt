/*
 * Composable holder that, on invoke, reports result with message through onShow and then shows
 * either a leave dialog or the transcript content, depending on showLeaveDialog.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import androidx.compose.runtime.MutableState

class SnackBarComposable<T : Any>(
    val result: Result<T>,
    val onShow: (Result<T>, String) -> Unit,
    val message: String,
    val onLeave: () -> Unit,
    val actionText: String,
    val detailText: String,
    val onAction: (T) -> Unit,
    val showLeaveDialog: MutableState<Boolean>
    ) {

    @Composable
    operator fun invoke(showSnackBar: (String) -> Unit) {

        // Keyed on result.data, so onShow runs on first composition and again only when that data
        // changes, not on every recomposition.
        LaunchedEffect(result.data) { onShow(result, message) }

        if (showLeaveDialog.value) {
            // The negative click clears showLeaveDialog, which recomposes into the transcript
            // content, while the positive click calls onLeave without clearing it.
            LeaveDialog(
                onPositiveClick = onLeave,
                onNegativeClick = {
                    showLeaveDialog.value = false
                }
            )
        }
        else TranscriptContent(actionText, result, detailText, message, onAction, onShow, showSnackBar)

    }
}
