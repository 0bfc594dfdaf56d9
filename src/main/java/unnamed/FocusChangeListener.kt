package unnamed

import android.view.View

/**
 * The focus listener of ForgotPasswordFragment's email field: when the field loses focus, the soft
 * keyboard is put away.
 */
class FocusChangeListener : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            ByteCodec.hideKeyboard(view)
        }
    }
}
