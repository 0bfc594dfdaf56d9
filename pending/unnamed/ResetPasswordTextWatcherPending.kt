package unnamed

import com.velvizo.android.login.ui.resetpassword.ResetPasswordFragment
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldPassword

// ResetPasswordTextWatcher's onTextChanged for class ids other than 0, moved unchanged so the class (kind 0, which
// TextAutofillCallback builds for the login screen) can come in; it waits on ResetPasswordFragment
// (its view model's requestCache). ResetPasswordTextWatcher throws for these ids until it comes back.
internal object ResetPasswordTextWatcherPending {
    fun ResetPasswordTextWatcher.onTextChangedOther() {
        when (classId) {
            else -> {
                val fragment = host as ResetPasswordFragment
                val field = target as VtrTextFieldPassword
                // The error text is cleared only when this field's flag is true; a missing entry
                // counts as not set.
                if (fragment.viewModel.requestCache[field.fieldId] == true) {
                    field.setErrorText(null)
                }
                // The flag is reset to false so that later keystrokes skip the clearing.
                fragment.viewModel.requestCache[field.fieldId] = false
            }
        }
    }
}
