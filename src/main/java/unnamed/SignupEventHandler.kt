package unnamed

import android.content.Context
import androidx.core.content.IntentCompat
import androidx.navigation.fragment.findNavController
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.android.login.ui.LoginActivity
import com.velvizo.android.login.ui.signup.SignupFragment
import com.velvizo.mobile.android.R

/**
 * SignupFragment's one-off events. The account made ends login as the other login screens end it: a
 * sign-up opened at the app's start follows the pending link (its uri and payload, SHOULD_DEEP_LINK
 * true when absent), every other one closes login with the result. A legal link opens in the app's
 * web view, titled with the app's name.
 */
fun SignupFragment.handleSignupEvent(event: Any, context: Context) {
    when (event) {
        is SignupViewModel.Event.SignupSuccess -> {
            val loginNavigator = LoginNavigator()
            if (LoginActivity.getStartingPoint(this) == LoginStartingPoint.APP_STARTUP) {
                val intent = activity?.intent
                loginNavigator.openDeepLink(
                    this,
                    intent?.getStringExtra("DEEP_LINK_URI"),
                    intent?.let { IntentCompat.getParcelableExtra(it, "DEEP_LINK_PAYLOAD", DeeplinkPayload::class.java) },
                    intent?.getBooleanExtra("SHOULD_DEEP_LINK", true) ?: true,
                    true,
                )
            } else {
                loginNavigator.continueAfterLogin(this, true)
            }
        }
        is OpenBrowser -> {
            val args = WebViewFragmentArgs(event.linkData.data, context.getString(R.string.app_name)).toBundle()
            findNavController().navigateSafely(R.id.to_webview, args)
        }
    }
}
