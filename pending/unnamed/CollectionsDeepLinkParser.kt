package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

/**
 * Sends any link with a "collections" path segment to an external browser.
 */
class CollectionsDeepLinkParser(
    val context: Context
) : DeeplinkParser {

    override fun getParserName(): String = "CollectionsDeepLinkParser"

    /**
     * Always returns true once the URI has been tracked.
     */
    override fun canHandleUri(uri: Uri): Boolean {
        trackCanHandle(uri)
        return true
    }

    override fun shouldSkipUri(uri: Uri): Boolean {
        trackShouldSkip(uri)
        return false
    }

    override fun isEnabled(): Boolean = true

    override fun requiresAuthentication(): Boolean = false

    override fun isAsync(): Boolean = false

    /**
     * The payload is ignored; the URI opens unchanged in a browser.
     */
    override fun hand(uri: Uri, payload: DeeplinkPayload?) {
        context.openBrowser(uri)
    }

    override fun matchesUri(uri: Uri): Boolean {
        // Matches whole segments only: "/en/collections/x" matches, "/collectionsx" does not.
        return uri.pathSegments.contains("collections")
    }
}
