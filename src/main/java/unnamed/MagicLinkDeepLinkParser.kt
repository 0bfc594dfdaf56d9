/*
 * Deep-link parser for login magic links: it matches any URI that loginUseCase accepts as an email
 * link, needs no signed-in user, and always reports itself resolved without a fallback. navigate
 * either opens the link in the browser or starts SplashActivity with the link and the stored email
 * as extras, depending on a feature flag and the URI's form.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvizo.android.app.splash.SplashActivity
import com.velvizo.android.deeplink.models.DeeplinkPayload

class MagicLinkDeepLinkParser(
    private val context: Context,
    private val featuresUseCase: FeaturesUseCase,
    private val loginUseCase: LoginUseCase,
    webUrlProvider: MultiRoleHolder
) : DeeplinkParser {
    override val isAuthRequired: Boolean
        get() = false

    override val isNonRedirecting: Boolean
        get() = true

    /**
     * Always returns true.
     */
    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    /**
     * Always returns false.
     */
    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override val name = "MagicLinkDeepLinkParser"

    override fun navigate(
        uri: Uri,
        payload: DeeplinkPayload?
    ) {
        val allowOpenInBrowser = featuresUseCase.isFeatureEnabled(
            FeatureFlag2.MagicLinkAppSpecific
        )
        // With the flag on, only "velvizo"-scheme links and paths containing a "login-mobileapp"
        // segment stay in the app. With the flag off, every link goes to the splash screen.
        if (allowOpenInBrowser) {
            when {
                uri.scheme == "velvizo" -> launchSplashWithMagicLink(uri)
                uri.pathSegments.contains( "login-mobileapp") -> {
                    launchSplashWithMagicLink(uri)
                }
                else -> {
                    context.openBrowser(uri)
                }
            }
        } else {
            launchSplashWithMagicLink(uri)
        }
    }

    override val usesPathForLogin = false

    override fun matches(uri: Uri) =
        loginUseCase.isEmailLinkValid(uri.toString())

    private fun launchSplashWithMagicLink(uri: Uri) {
        context.apply {
            // CLEAR_TASK together with NEW_TASK makes the splash screen the only activity of a
            // fresh task, which also allows starting it from a non-activity Context.
            val splashIntent: Intent =
                Intent(this, SplashActivity::class.java).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                }
            // This assumes the login repository is AuthServiceImpl; any other implementation makes
            // the cast throw ClassCastException.
            val storageFacade =
                (loginUseCase.loginRepository as AuthServiceImpl).storageFacade
            splashIntent.apply {
                val storedEmail =
                    storageFacade.preferences.getString("magic_link_email_key", null) ?: ""
                // A missing preference reaches decrypt as an empty string; if decrypting fails,
                // the error is logged and the email extra is null.
                val emailResult = runCatching { storageFacade.cipher.decrypt(storedEmail) }
                emailResult.exceptionOrNull()?.let { logThrowableError("LocalStorageFacade", it) }
                putExtra(
                    "magic_link_email",
                    emailResult.getOrNull() as String?
                )
                putExtra("magic_link_url", uri.toString())
            }
            startActivity(splashIntent)
        }
    }
}
