/*
 * Handles deep links that open the explore screen. A link matches when it has no path, or a single
 * path segment equal to the current locale. Navigation always launches the explore destination
 * with no arguments. Links that do not match are flagged for the fallback handler.
 */
package unnamed

import android.net.Uri
import com.velvizo.android.app.deeplink.exceptions.UnsupportedDeeplinkException
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R
import java.util.Locale

class ExploreDeepLinkParser(
    private val localeProvider: IdProvider,
    private val navigator: DeeplinkNavigator
) : DeeplinkParser {

    override val isAuthRequired: Boolean = false

    override val isNonRedirecting: Boolean = true

    override fun matches(uri: Uri): Boolean = isLocaleExploreUri(uri)

    override fun shouldUseFallback(uri: Uri): Boolean = !isLocaleExploreUri(uri)

    override val name: String = "ExploreDeepLinkParser"

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        // A link that does not match is logged as unsupported, and navigation still goes to the
        // explore screen afterwards.
        if (isLocaleExploreUri(uri).not()) {
            logThrowableError(
                tag = this.name,
                throwable = UnsupportedDeeplinkException("Unhandled redirect uri: $uri")
            )
        }
        navigator.launchDestination(
            destinationId = R.id.explore_fragment,
            args = null
        )
    }

    override val usesPathForLogin: Boolean = false

    override fun shouldReportResolved(uri: Uri): Boolean = true

    // An explore link has no path, or only the current locale's language tag as its path.
    private fun isLocaleExploreUri(uri: Uri): Boolean {
        val segmentsList = uri.pathSegments
        return when {
            segmentsList.isEmpty() -> true
            // Two or more segments never match, for example /en/explore.
            segmentsList.size != 1 -> false
            else -> {
                val locale = segmentsList[0]
                // The comparison is exact, so a segment that differs only in case from the
                // provider's value, such as en-us against en-US, does not match.
                locale == localeProvider.getCurrentLocale()
            }
        }
    }
}
