/*
 * Keyboard action that hides the soft keyboard, clears focus, then runs the callback. When kind is
 * 0, a callback is required.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SearchBarKeyboardActions(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val onAction: (() -> Unit)?,
    private val kind: Int,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            0 -> {
                keyboardController?.hide()
                focusManager.clearFocus()
                // Throws NullPointerException if kind is 0 and no callback was given.
                onAction!!.invoke()
            }
            // The search bar text field may have no callback.
            else -> {
                keyboardController?.hide()
                focusManager.clearFocus()
                // Nothing runs when no callback is set.
                onAction?.invoke()
            }
        }
    }
}
