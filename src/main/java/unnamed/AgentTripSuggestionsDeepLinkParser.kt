/*
 * Claims any deep link whose path has an agent-trip-suggestions segment and hands the whole URI to
 * a browser through context.openBrowser. It needs no login and never uses the fallback.
 */
package unnamed

import android.content.Context
import android.net.Uri

import com.velvizo.android.deeplink.models.DeeplinkPayload

class AgentTripSuggestionsDeepLinkParser(@JvmField val context: Context) :
    DeeplinkParser {

    override val usesPathForLogin: Boolean = false

    override val isNonRedirecting: Boolean = true

    override val name: String get() {
        return "AgentTripSuggestionsDeepLinkParser"
    }

    /**
     * Always reports the link as resolved.
     */
    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    /**
     * pathSegments holds whole decoded segments, so a segment that only contains this text, or has
     * extra characters, does not match.
     */
    override fun matches(uri: Uri): Boolean {
        // Whether this parser should handle this deep link URI
        return uri.pathSegments.contains("agent-trip-suggestions")
    }

    override val isAuthRequired: Boolean get() = false


    override fun navigate(
        uri: Uri,
        payload: DeeplinkPayload?,
    ) {
        context.openBrowser(uri)
    }
}
