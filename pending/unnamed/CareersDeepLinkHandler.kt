package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class CareersDeepLinkHandler(val context: Context) : DeeplinkParser {
    override val parserName: String
        get() = "CareersDeepLinkParser"

    /**
     * canHandle always accepts and shouldHandle always declines, each recording the URI, so
     * selection rests on matches.
     */
    override fun canHandle(uri: Uri): Boolean {
        AnalyticsTracker2.onUriAccepted(uri)
        return true
    }

    override fun shouldHandle(uri: Uri): Boolean {
        AnalyticsTracker2.onUriRejected(uri)
        return false
    }

    override fun matches(uri: Uri): Boolean {
        val path = uri.pathSegments

        // Any path segment equal to "careers" matches, not only the first.
        return "careers" in path
    }

    override fun handle(uri: Uri, payload: DeeplinkPayload) {
        openBrowser(context, uri)
    }

    override fun requiresLogin(): Boolean = false

    override val isPublic: Boolean
        get() = false
    override val isHandledInApp: Boolean
        get() = true
}
