/*
 * Handles links whose last path segment is refer by opening them in a browser through the given
 * Context, without login, fallback or redirect.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class ReferAFriendDeepLinkParser(private val context: Context) : DeeplinkParser {

    override val isAuthRequired = false

    override val usesPathForLogin = false

    override val isNonRedirecting = true

    override val name: String get() = "ReferAFriendDeepLinkParser"

    /**
     * Never a fallback.
     */
    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    /**
     * Always reports the link as resolved.
     */
    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    /**
     * Only the last segment counts: /x/refer matches, while /refer/x or a link with no path does
     * not, since lastPathSegment is then x or null.
     */
    override fun matches(uri: Uri): Boolean =
        uri.lastPathSegment == "refer"

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        context.openBrowser(uri)
    }
}
