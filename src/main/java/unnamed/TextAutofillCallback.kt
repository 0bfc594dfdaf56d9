/*
 * Watches autofill UI events on text views. When the autofill UI is shown, it records the view's
 * text. When the UI is hidden and the text is unchanged, it attaches a ResetPasswordTextWatcher.
 * Removing that watcher is stored as the pending action, which runs on the next autofill event for
 * any TextView.
 */
package unnamed

import android.text.TextWatcher
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.TextView

class TextAutofillCallback : AutofillManager.AutofillCallback() {
    var textSnapshot = ""

    var pendingAction: () -> Unit = {}

    override fun onAutofillEvent(view: View, event: Int) {
        super.onAutofillEvent(view, event)
        (view as? TextView)?.let { textView: TextView ->

            pendingAction.invoke()
            // Resetting right after running the action means each removal runs at most once.
            pendingAction = {}

            when (event) {
                EVENT_INPUT_SHOWN -> {
                    textSnapshot = textView.text.toString()
                }

                EVENT_INPUT_HIDDEN -> {
                    // The text did not change while the autofill UI was shown: watch the next edit
                    if (textView.text.toString() == textSnapshot) {
                        val listener: TextWatcher = ResetPasswordTextWatcher(
                            classId = 0, host = view,
                            target = this,
                        )
                        textView.addTextChangedListener(listener)
                        pendingAction = { textView.removeTextChangedListener(listener) }
                    }
                }
            }
        }
    }
}
