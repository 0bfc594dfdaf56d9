/*
 * Routes a rewards link to the credits screen. A uri matches only when one of its path segments is
 * exactly myProfile and its tab parameter is velvizoRewards, as in /myProfile?tab=velvizoRewards.
 */
package unnamed

import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

class VelvizoRewardsDeeplinkParser(private val navigator: DeeplinkNavigator) : DeeplinkParser {

    override val isNonRedirecting: Boolean get() = true

    override val usesPathForLogin: Boolean get() = false

    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    /**
     * Returns false: a rewards link is never a fallback.
     */
    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override val name: String get() = "VelvizoRewardsDeepLinkParser"

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        // The uri and payload are ignored; every match opens the same destination with no
        // arguments.
        navigator.launchDestination(destinationId = R.id.credits_fragment, args = null)
    }

    override val isAuthRequired: Boolean get() = false

    // Both conditions are always evaluated.
    override fun matches(uri: Uri): Boolean =
        uri.pathSegments.contains("myProfile") and (uri.getQueryParameter("tab") == "velvizoRewards")
}
