/*
 * Holds one call's arguments so that Compose can compose PreviewAwareDialog again on its own;
 * invoke passes them back with the recorded changed flags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.window.DialogProperties

/** Restart lambda of ShelfComposables.PreviewAwareDialog: composes it again with the arguments it was called with. */
class DialogRestart(
    private val onDismissRequest: Function0<*>,
    private val properties: DialogProperties,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Setting bit 1 marks the restarted call as forced, and updateChangedFlags adjusts the
        // recorded flags for that call.
        ShelfComposables.PreviewAwareDialog(updateChangedFlags(changed or 1), content, composer, properties, onDismissRequest)
    }
}
