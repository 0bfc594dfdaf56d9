package unnamed

import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

class ClcMessageDeepLinkParser(
    private val navigator: DeeplinkNavigator
) : DeeplinkParser {

    /**
     * Matches when "contactTourOperator" is any path segment, not only one at a fixed position.
     */
    override fun matchesContactTourOperator(uri: Uri): Boolean =
        uri.pathSegments.contains("contactTourOperator")

    override fun requiresAuth(): Boolean = false

    override fun navigate(
        uri: Uri,
        payload: DeeplinkPayload?
    ) {
        // The whole URI string goes to the bookings screen; the payload is never read.
        val args = UpcomingBookingsArgs(uri.toString()).toBundle()
        navigator.launchDestination(
            R.id.bookings_fragment,
            args
        )
    }

    override fun getName(): String = "ClcMessageDeepLinkParser"

    /**
     * Never ignores a URI; the call only records an analytics event.
     */
    override fun ignoreUri(uri: Uri): Boolean {
        AnalyticsTracker.onIgnoreUri(uri)
        return false
    }

    override fun handleUri(uri: Uri): Boolean {
        AnalyticsTracker.onHandleUri(uri)
        return true
    }

    override fun isSkippable(): Boolean = false

    override fun isEnabled(): Boolean = true
}
