/*
 * Deep link parser that sends any URI whose path contains a "contactTourOperator" segment to the
 * bookings screen, passing the whole URI along, without login and without redirecting.
 */
package unnamed

import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

class ClcMessageDeepLinkParser(
    private val navigator: DeeplinkNavigator
) : DeeplinkParser {

    override fun matches(uri: Uri): Boolean =
        uri.pathSegments.contains("contactTourOperator")

    override val isAuthRequired: Boolean get() = false

    override fun navigate(
        uri: Uri,
        payload: DeeplinkPayload?
    ) {
        // The payload is ignored; the full URI string becomes the bookings arguments.
        val args = UpcomingBookingsArgs(uri.toString()).toBundle()
        navigator.launchDestination(
            R.id.bookings_fragment,
            args
        )
    }

    override val name: String get() = "ClcMessageDeepLinkParser"

    /**
     * Never treats a URI as a fallback.
     */
    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    override val usesPathForLogin: Boolean get() = false

    override val isNonRedirecting: Boolean get() = true
}
