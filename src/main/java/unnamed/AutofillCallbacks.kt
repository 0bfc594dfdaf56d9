package unnamed

import android.app.Activity
import android.view.autofill.AutofillManager

/** Registers the login screen's autofill callback with the activity's AutofillManager; a null callback is skipped. */
fun setupDirectLoginAutofill(callback: TextAutofillCallback?, activity: Activity) {
    if (callback == null) return
    activity.getSystemService(AutofillManager::class.java)?.registerCallback(callback)
}

/** Unregisters what setupDirectLoginAutofill registered. */
fun removeAutofillCallback(callback: TextAutofillCallback?, activity: Activity) {
    if (callback == null) return
    activity.getSystemService(AutofillManager::class.java)?.unregisterCallback(callback)
}
