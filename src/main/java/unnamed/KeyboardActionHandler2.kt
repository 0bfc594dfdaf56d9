/*
 * Keyboard action callback that clears focus before running the given action, so the action runs
 * with the field already unfocused; every kind value runs the same two steps.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Keyboard action that clears the focus and then runs [onAction].
 */
internal class KeyboardActionHandler2(
    private val focusController: FocusController,
    private val onAction: () -> Unit,
    private val kind: Int,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            0 -> {
                focusController.clearFocus()
                onAction()
            }
            else -> {
                focusController.clearFocus()
                onAction()
            }
        }
    }
}
