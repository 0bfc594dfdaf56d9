/*
 * Deeplink parser that claims any URI with a path segment exactly equal to collections, such as
 * /en/collections/summer but not /collectionsx. It opens the URI in a browser through context and
 * ignores the payload. It needs no auth, never uses a fallback and always reports resolution.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class CollectionsDeepLinkParser(
    val context: Context
) : DeeplinkParser {

    override val name: String get() = "CollectionsDeepLinkParser"

    /**
     * Always returns true.
     */
    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override val isNonRedirecting: Boolean get() = true

    override val isAuthRequired: Boolean get() = false

    override val usesPathForLogin: Boolean get() = false

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        context.openBrowser(uri)
    }

    override fun matches(uri: Uri): Boolean {
        return uri.pathSegments.contains("collections")
    }
}
