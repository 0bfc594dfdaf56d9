/*
 * Handles a Compose key event by running the click callback for qualifying click or activation
 * keys and by setting a shared boolean state that reports whether a menu-open key was seen.
 */
package unnamed

import android.view.KeyEvent

class KeyEventHandler(
    @JvmField val onClick: ClickCallback,
    @JvmField val enabled: Boolean,
    @JvmField val menuKeyState: MutableValueState
) : Function1<Any?, Any?> {

    /**
     * Unwraps the Compose event to the platform KeyEvent so that its type and key code can be
     * checked.
     */
    override fun invoke(p1: Any?): Any? {
        val keyEvent: KeyEvent = (p1 as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
        // Key-up of a click key or the activation key triggers the click callback.
        if (KeyEventTypes.typeOf(keyEvent) == 1 &&
            (ClickKeys.isClickKey(keyEvent) ||
                KeyCodes.matches(KeyCodeConverter.toKey(keyEvent.keyCode), KeyCodes.activationKey))
        ) {
            // Both operands are fixed literals that differ, so isEditable is false and a
            // qualifying key runs onClick without returning early.
            val isEditable = "PrimaryNotEditable" == "PrimaryEditable"
            if (!isEditable) {
                onClick.invoke()
            } else if (ClickKeys.isClickKey(keyEvent)) {
                onClick.invoke()
                return true
            }
        }

        val isEditable = "PrimaryNotEditable" == "PrimaryEditable"
        if (isEditable && enabled &&
            (KeyCodes.matches(KeyCodeConverter.toKey(keyEvent.keyCode), KeyCodes.menuOpenKey) ||
                KeyCodes.matches(KeyCodeConverter.toKey(keyEvent.keyCode), KeyCodes.menuOpenKeyAlternate) ||
                KeyCodes.matches(KeyCodeConverter.toKey(keyEvent.keyCode), KeyCodes.menuOpenKeyFallback))
        ) {
            menuKeyState.setValue(true)
            return true
        }

        // Each path that gets here stores false in the menu-key state and returns false.
        menuKeyState.setValue(false)
        return false
    }
}
