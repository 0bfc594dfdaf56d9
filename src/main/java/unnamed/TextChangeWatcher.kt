/*
 * A TextWatcher whose public constructors pick one of two behaviours by mode. Mode 0 forwards each
 * new text to a lambda from onTextChanged. Mode 2 treats the target as a TextFieldView and, after
 * each change, clears its error and refreshes its counter.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

// mode 0 forwards to a callback, anything else drives a TextFieldView (mode 1, AppCompat SearchView's
// own query watcher, is in library-copies/unnamed/TextChangeWatcher.kt)
class TextChangeWatcher private constructor(
    val mode: Int,
    val target: Any,
) : TextWatcher {

    constructor(onTextChanged: (CharSequence) -> Unit) : this(0, onTextChanged)

    private fun onChangeStarted(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    private fun onChangeEnded(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> Unit

            else -> {
                // The public constructors pair mode 0 with a lambda and mode 2 with a
                // TextFieldView, so this cast matches the target they pass.
                target as TextFieldView

                if (target.hasError) {
                    target.setErrorText(null)
                }
                if (target.txtCountText.visibility == View.VISIBLE) {
                    // The counter is updated only while it is visible, with the new length, or
                    // with 0 for a null editable.
                    target.setIconRes(editable?.length ?: 0)
                }
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        when (mode) {
            0 -> {
                val onTextChanged = target as (CharSequence) -> Unit
                // A null text reaches the callback as an empty string.
                val text = charSequence ?: ""
                onTextChanged(text)
            }

            else -> Unit
        }
    }

    private fun onChangeFinished(title: CharSequence, start: Int, before: Int, count: Int) {
    }

    private fun onEditableChanged(editable: Editable) {
    }

    private fun onEditableSettled(editable: Editable) {
    }

    private fun onChangeCounted(title: CharSequence, start: Int, before: Int, count: Int) {
    }

    constructor(textFieldView: TextFieldView) : this(2, textFieldView)
}
