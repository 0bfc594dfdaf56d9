/*
 * Builds a composable that shows ChangeCardDialog with the label and view model; its dismiss
 * callback sets openDialog's element to null.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref

fun tooltipActionLambda(
    label: String,
    changeCardCancelViewModel: ChangeCardCancelViewModel,
    openDialog: Ref.ObjectRef<Tooltip?>
): @Composable (it: () -> Unit) -> Unit = {
    ChangeCardDialog(
        label, changeCardCancelViewModel, null
    ) { openDialog.element = null }
}
