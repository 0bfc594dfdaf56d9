package unnamed

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * A button's remembered click that first hides the software keyboard, then runs the captured
 * action (kind 5: the device-id screen's set button, which calls setNewDeviceId).
 */
class KeyboardActionLambda(
    @JvmField val keyboardController: SoftwareKeyboardController?,
    @JvmField val action: Function0<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        action.invoke()
    }
}
