package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ModalSheetAction(
    private val sheetState: eqh,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit
) {
    /** Hide the sheet when it may be hidden, then dismiss */
    fun hide() {
        // When the check rejects Hidden, nothing happens and onDismiss is not called.
        if (sheetState.e.d.invoke(fqh.Hidden)) {
            // invokeOnCompletion also runs if the launch is cancelled, so onDismiss fires either
            // way.
            // Instead, onDismiss fires only when the sheet ended hidden.
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                if (!sheetState.isVisible) {
                    onDismiss()
                }
            }
        }
    }

    /** Dismiss when expanded, otherwise expand or partially expand */
    fun expandOrPartially() {
        when (sheetState.c()) {
            fqh.Expanded ->
                onDismiss()
            fqh.PartiallyExpanded ->
                scope.launch { sheetState.expand() }
            else ->
                scope.launch { sheetState.partialExpand() }
        }
    }

    /** Dismiss, then animate the sheet state */
    fun snapToDefaultSpacing() {
        // Unlike hide(), this dismisses before the hide animation starts.
        onDismiss()
        scope.launch {
            sheetState.hide()
        }
    }
}
