package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class DayTripsDeepLinkParser(
    private val context: Context
) : DeeplinkParser {

    override val isNonRedirecting: Boolean get() = true

    override val isAuthRequired: Boolean get() = false

    override val usesPathForLogin: Boolean get() = false

    override val name: String get() = "DayTripsDeepLinkParser"

    override fun navigate(deeplink: Uri, payload: DeeplinkPayload?) {

        // The link opens in the browser unchanged, and the payload is not used.
        context.openBrowser(deeplink)
    }

    // Matches when any path segment contains "day-trips-" followed by at least one character.
    override fun matches(deeplink: Uri): Boolean {

        // Matching is a partial regex find. For example, a segment "rome-day-trips-d5" matches,
        // but "day-trips-" alone does not.
        deeplink.pathSegments.let { pathSegments ->
            return if (pathSegments?.isEmpty() == true) false
            else pathSegments.any { it.contains("day-trips-(.+)".toRegex()) }
        }
    }

    /**
     * Returns false: a day-trips link is never a fallback.
     */
    override fun shouldUseFallback(deeplink: Uri): Boolean {
        return false
    }

    override fun shouldReportResolved(deeplink: Uri): Boolean {
        return true
    }
}
