/*
 * Reacts to text edits according to classId: id 0 hides the keyboard and runs a pending action
 * after each change, while any other id does nothing after a change but throws from onTextChanged,
 * which Android calls before afterTextChanged.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View

public class ResetPasswordTextWatcher(
    public val classId: Int,
    public val host: Any?,
    public val target: Any?,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        when (classId) {
            0 -> {
                // host must be a View and target a TextAutofillCallback, or these casts throw
                // ClassCastException.
                KeyboardUtils.hideKeyboard(host as View)
                val textAutofillCallback = target as TextAutofillCallback
                textAutofillCallback.pendingAction.invoke()
                // Replaces the action just run, so unless something sets it again, the next edit
                // runs this replacement rather than repeating the same action.
                textAutofillCallback.pendingAction = EmptyAction(4)
            }
            else -> return
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        when (classId) {
            0 -> {
            }
            // The other class ids' body (ResetPasswordFragment's field) is in ResetPasswordTextWatcherPending.kt.
            else -> error("ResetPasswordTextWatcher classId $classId is in ResetPasswordTextWatcherPending.kt")
        }
    }

    private fun handleAfterChange(i: Int, i2: Int, i3: Int, charSequence: CharSequence?) {
    }

    private fun handleBeforeChange(i: Int, i2: Int, i3: Int, charSequence: CharSequence?) {
    }

    private fun handleEditable(editable: Editable?) {
    }

    private fun handleOnChange(i: Int, i2: Int, i3: Int, charSequence: CharSequence?) {
    }
}
