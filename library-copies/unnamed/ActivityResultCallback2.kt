// Library copy of the Facebook SDK's FacebookDialogFragment web-dialog completion listeners (mode 0: protocol result intent to the activity, other modes: the feed dialog's result extras), both finishing the activity; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.content.Intent
import android.os.Bundle
import com.facebook.FacebookException

class ActivityResultCallback2(private val fragment: DialogHostFragment, val mode: Int) : ztk {
    override fun a(bundle: Bundle?, facebookException: FacebookException?) {
        when(mode) {
            0 -> {
                // If the fragment is no longer attached, the result is dropped.
                val activity = fragment.activity ?: return
                val resultIntent =
                    ProtocolResultIntents.create(activity.intent, bundle, facebookException)
                // -1 is RESULT_OK and 0 is RESULT_CANCELED, so any exception reports a cancel.
                val resultCode = if (facebookException == null) -1 else 0

                activity.setResult(resultCode, resultIntent)
                activity.finish()

            }
            else -> {
                val activity = fragment.activity ?: return
                // This mode ignores the exception and always returns OK, with an empty bundle when
                // none is given.
                val results: Bundle = if (bundle == null) Bundle() else bundle

                val resultIntent = Intent()
                resultIntent.putExtras(results)
                activity.setResult(-1, resultIntent)
                activity.finish()


            }
        }

    }
}
