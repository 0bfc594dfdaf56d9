package unnamed

import com.velvizo.android.app.MainActivity
import com.velvizo.android.onetrust.ui.screen.privacyconsentactivity.PrivacyConsentActivity
import com.velvizo.android.pushnotifications.ui.SalesforceNotificationWrapperActivity

/**
 * Base of the injected activities that extend it: ActivityInjector injects each one, under its
 * activity's kind, when its context becomes available.
 */
abstract class BaseActivity : BaseAppCompatActivity() {

    var injected = false

    init {
        @Suppress("LeakingThis")
        addOnContextAvailableListener(ActivityInjector(this, INJECTOR_KINDS.getValue(javaClass)))
    }

    private companion object {
        val INJECTOR_KINDS = mapOf(
            MainActivity::class.java to 16,
            PrivacyConsentActivity::class.java to 20,
            SalesforceNotificationWrapperActivity::class.java to 24,
        )
    }
}
