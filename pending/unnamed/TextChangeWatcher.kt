package unnamed

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView

// mode 0 forwards to a callback, 1 drives a SearchView, anything else a TextFieldView
class TextChangeWatcher private constructor(
    val mode: Int,
    val target: Any,
) : TextWatcher {

    /**
     * Mode 0 forwards every onTextChanged call to this callback, passing an empty string when the
     * platform hands over a null sequence.
     */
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
            1 -> Unit

            else -> {
                target as TextFieldView

                // Any edit clears an error that is showing, so the message goes away as soon as
                // the user starts changing the text.
                if (target.hasError) {
                    target.setErrorText(null)
                }
                // The length is pushed only while the counter is visible; a null editable counts
                // as 0.
                if (target.txtCountText.visibility == View.VISIBLE) {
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
                // Only the callback constructor sets mode 0, and the primary constructor is
                // private, so target is always a (CharSequence) -> Unit here.
                val onTextChanged = target as (CharSequence) -> Unit
                val text = charSequence ?: ""
                onTextChanged(text)
            }

            1 -> {
                target as SearchView
                target.g0 = target.q.getText()
                val isEmpty = TextUtils.isEmpty(target.g0)
                target.v(!isEmpty)
                var visibility = 8
                if (target.e0 && !target.Q && isEmpty) {
                    target.v.setVisibility(8)
                    visibility = 0
                }
                target.x.setVisibility(visibility)
                target.r()
                target.u()

                val listener = target.L
                // The listener fires only when the text differs from f0. f0 is updated afterwards
                // even when there is no listener.
                if (listener != null && !TextUtils.equals(charSequence, target.f0)) {
                    listener.a(charSequence!!.toString())
                }
                target.f0 = charSequence!!.toString()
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

    constructor(searchView: SearchView) : this(1, searchView)

    constructor(textFieldView: TextFieldView) : this(2, textFieldView)
}
