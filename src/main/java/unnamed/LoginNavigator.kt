package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.velvizo.mobile.android.R
import androidx.fragment.app.Fragment
import com.velvizo.android.deeplink.models.DeeplinkPayload
import javax.inject.Inject

/** Where the login screens go once a login ends: back to the screen that opened login, or on to a link. */
class LoginNavigator @Inject constructor() {

    /** The outcome of the last login that reported one; null until then. */
    var loginResult: Boolean? = null
        private set

    /** The magic-link e-mail screen's name for [continueAfterLogin]. */
    fun finishLogin(fragment: Fragment, loginSucceeded: Boolean) = continueAfterLogin(fragment, loginSucceeded)

    fun setLoginResult(loginSucceeded: Boolean) {
        loginResult = loginSucceeded
    }

    /** Hands the outcome back to the screen that opened login (RESULT_OK or RESULT_CANCELED) and closes login. */
    fun continueAfterLogin(fragment: Fragment, loginSucceeded: Boolean) {
        val activity = fragment.requireActivity()
        activity.setResult(if (loginSucceeded) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }

    /**
     * Login opened from a link: follows [deepLinkUri] inside the app (with its payload) when
     * [shouldDeepLink] and there is one, then closes login as [continueAfterLogin] does.
     */
    fun openDeepLink(
        fragment: Fragment,
        deepLinkUri: String?,
        payload: DeeplinkPayload?,
        shouldDeepLink: Boolean,
        loginSucceeded: Boolean,
    ) {
        if (shouldDeepLink && deepLinkUri != null) {
            val context = fragment.requireContext()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUri)).setPackage(context.packageName)
            if (payload != null) intent.putExtra("DEEP_LINK_PAYLOAD", payload)
            fragment.startActivity(intent)
        }
        continueAfterLogin(fragment, loginSucceeded)
    }

    /** Opens the forgot-password screen; the e-mail goes in the "email" entry, as ForgotPasswordFragmentArgs reads it. */
    fun openForgotPassword(fragment: Fragment, email: String) {
        val bundle = Bundle()
        bundle.putString("email", email)
        fragment.findNavController().navigateSafely(R.id.to_forgot_password, bundle)
    }

    /** Back to the login methods the password screen was opened from. */
    fun tryAnotherMethod(fragment: Fragment, email: String) {
        fragment.findNavController().navigateUp()
    }

    fun showToast(fragment: Fragment, messageResId: Int) {
        Toast.makeText(fragment.requireContext(), messageResId, Toast.LENGTH_SHORT).show()
    }
}

/** The name the login screens inject this navigator under. */
typealias LoginEntryPointNavigator = LoginNavigator
