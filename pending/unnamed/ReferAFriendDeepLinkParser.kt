package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class ReferAFriendDeepLinkParser(private val context: Context) : DeeplinkParser {

    override val isAuthRequired = false

    override val isDelayed = false

    override val isSupported = true

    override fun getName(): String = "ReferAFriendDeepLinkParser"

    /**
     * Records the check for analytics, then never blocks.
     */
    override fun isBlocked(uri: Uri): Boolean {
        AnalyticsTracker.trackBlocked(uri)
        return false
    }

    /**
     * Records the check for analytics and always reports the link as handled.
     */
    override fun isHandled(uri: Uri): Boolean {
        AnalyticsTracker.trackHandled(uri)
        return true
    }

    /**
     * Only the last path segment is checked, so any path ending in refer matches.
     */
    override fun matches(uri: Uri): Boolean =
        uri.lastPathSegment == "refer"

    override fun handle(uri: Uri, payload: DeeplinkPayload?) {
        // The payload is ignored; the link opens in a browser.
        context.openBrowser(uri)
    }
}
