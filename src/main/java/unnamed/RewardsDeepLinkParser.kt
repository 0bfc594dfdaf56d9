/*
 * Opens deep links with a "rewards" path segment in the webview fragment, passing the whole URI as
 * its url argument. The remaining overrides are constants: always reported resolved, no fallback,
 * no login or auth, non-redirecting.
 */
package unnamed

import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

class RewardsDeepLinkParser(private val navigator: DeeplinkNavigator) : DeeplinkParser {
    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    /**
     * Matches whole segments only: /rewards/x matches, /myrewards does not.
     */
    override fun matches(uri: Uri): Boolean = uri.pathSegments.contains("rewards")

    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override val name: String get() = "RewardsDeepLinkParser"

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        val bundle = WebViewFragmentArgs(
            url = uri.toString()
        ).toBundle()

        navigator.launchDestination(
            destinationId = R.id.webview_fragment,
            args = bundle
        )
    }

    override val usesPathForLogin: Boolean = false
    override val isAuthRequired: Boolean = false
    override val isNonRedirecting: Boolean = true
}
