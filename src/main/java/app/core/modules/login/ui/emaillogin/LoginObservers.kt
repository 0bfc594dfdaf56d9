package app.core.modules.login.ui.emaillogin

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.core.content.IntentCompat
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.android.login.ui.LoginActivity
import com.velvizo.android.login.domain.models.LoginEvent
import com.velvizo.android.styleguide.views.Button
import com.velvizo.mobile.android.R
import unnamed.LoginError
import unnamed.LoginNavigator

/** While a login runs, the screen's login button is disabled. */
class LoginStateObserver(private val fragment: Fragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.view?.findViewById<Button>(R.id.login_button)?.isEnabled = !value
    }
}

/** A failed login is shown with the message the login form shows for it. */
class LoginErrorsObserver(private val fragment: Fragment) : Observer<LoginError> {
    override fun onChanged(value: LoginError) {
        val message = when (value) {
            LoginError.INVALID_EMAIL -> R.string.velvizo_native_login_incorrect_email_and_password
            LoginError.OFFLINE -> R.string.velvizo_you_are_offline_reconnect_text
            else -> R.string.velvizo_native_login_couldnt_log_in
        }
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Once the session is signed in, login closes with RESULT_OK, as the other login screens close it. Login opened at
 * the app's start for a link (DeepLinkActivity's APP_STARTUP, with the link's uri and payload) follows that link
 * first, as the sign-up screen does (SHOULD_DEEP_LINK true when absent).
 */
class LoginEventsObserver(private val fragment: Fragment) : Observer<LoginEvent> {
    override fun onChanged(value: LoginEvent) {
        if (value != LoginEvent.Login || !fragment.isAdded) return
        val intent = fragment.requireActivity().intent
        if (LoginActivity.getStartingPoint(fragment) == LoginStartingPoint.APP_STARTUP) {
            LoginNavigator().openDeepLink(
                fragment,
                intent.getStringExtra("DEEP_LINK_URI"),
                IntentCompat.getParcelableExtra(intent, "DEEP_LINK_PAYLOAD", DeeplinkPayload::class.java),
                intent.getBooleanExtra("SHOULD_DEEP_LINK", true),
                true,
            )
        } else {
            LoginNavigator().continueAfterLogin(fragment, true)
        }
    }
}

/** A login that succeeded is reported as the screen reports a cancelled one (method "email", success 1). */
class LoginSuccessObserver(private val fragment: Fragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, "email")
            putLong(FirebaseAnalytics.Param.SUCCESS, 1L)
        }
        FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent(FirebaseAnalytics.Event.LOGIN, params)
    }
}
