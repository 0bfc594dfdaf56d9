package unnamed

import android.view.inputmethod.EditorInfo

/**
 * Runs [onAction] when the keyboard's action key (done, go, send or the like) is pressed in [field]
 * (ForgotPasswordFragment's email field sends the address this way); other editor actions are left to
 * the field.
 */
fun setOnImeActionListener(field: TextFieldView, onAction: () -> Any?) {
    field.editText.setOnEditorActionListener { _, actionId, _ ->
        if (actionId != EditorInfo.IME_NULL && actionId != EditorInfo.IME_ACTION_NEXT) {
            onAction()
            true
        } else {
            false
        }
    }
}
