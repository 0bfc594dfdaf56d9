// Library copy of androidx.compose.ui.text.input TextInputSession (updateState forwards to the platform service only while this session is the open one); nothing in the app names it (only the Compose text-field copies SelectionHandleUpdater and TripleCaptureSwitchLambda case 23), out of the build: the build uses the library itself.
package unnamed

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
