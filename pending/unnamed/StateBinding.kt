package unnamed

import androidx.compose.ui.text.input.TextFieldValue

class StateBinding(
    val owner: TextFieldValue2,
    val listener: ChangeListener
) {
    /**
     * The check uses reference identity, so an equal but different binding stays silent.
     */
    fun dispatchChange(oldValue: TextFieldValue, newValue: TextFieldValue) {
        // Only the binding currently registered on the owner forwards changes
        if (owner.activeBinding.get() === this) {
            listener.onChanged(oldValue, newValue)
        }
    }
}
