package unnamed

import android.content.Context
import android.net.Uri

import com.velvizo.android.deeplink.models.DeeplinkPayload

class AgentTripSuggestionsDeepLinkParser(@JvmField val context: Context) :
    DeeplinkParser {

    override val handlesInBackground: Boolean = false

    override val handlesExternally: Boolean = true

    override fun getName(): String {
        return "AgentTripSuggestionsDeepLinkParser"
    }

    /**
     * Always reports the link as handled once checkUri returns.
     */
    override fun handleDeepLink(uri: Uri): Boolean {
        AnalyticsTracker2.checkUri(uri)
        return true
    }

    override fun shouldOpenExternally(uri: Uri): Boolean {

        AnalyticsTracker2.requireUri(uri)
        return false
    }

    /**
     * The segment can appear anywhere in the path, not only first.
     */
    override fun matches(uri: Uri): Boolean {
        // Whether this parser should handle this deep link URI
        return uri.pathSegments.contains("agent-trip-suggestions")
    }

    override fun isLoginRequirement(): Boolean = false


    /**
     * The payload is ignored; only the URI is passed on.
     */
    override fun openBrowse(
        uri: Uri,
        payload: DeeplinkPayload?,
    ) {
        BrowserLauncher.openBrowser(context, uri)
    }
}
