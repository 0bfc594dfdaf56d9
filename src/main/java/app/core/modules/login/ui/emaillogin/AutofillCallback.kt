package app.core.modules.login.ui.emaillogin

import android.view.View
import android.view.autofill.AutofillManager
import unnamed.TextAutofillCallback

/**
 * The older login screen's autofill callback: the login screen's own (TextAutofillCallback: a fill
 * that left a field unchanged watches its next edit), with [release] for the screen's onPause.
 */
class AutofillCallback : AutofillManager.AutofillCallback() {
    private val callback = TextAutofillCallback()

    override fun onAutofillEvent(view: View, event: Int) = callback.onAutofillEvent(view, event)

    /** Detaches the watcher that the last autofill left on a field. */
    fun release() {
        callback.pendingAction.invoke()
        callback.pendingAction = {}
    }
}
