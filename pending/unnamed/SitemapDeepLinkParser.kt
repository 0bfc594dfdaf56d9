package unnamed

import android.content.Context
import android.net.Uri

import com.velvizo.android.deeplink.models.DeeplinkPayload

internal class SitemapDeepLinkParser(private val context: Context) : DeeplinkParser {
    override fun requiresLogin(): Boolean {
        return false
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun shouldTrack(uri: Uri): Boolean {
        // Records the uri as a side effect and always allows tracking.
        AnalyticsTracker2.trackUri(uri)
        return true
    }

    /**
     * Sitemap links never open in the app; each one is recorded as skipped.
     */
    override fun shouldOpenInApp(uri: Uri): Boolean {
        AnalyticsTracker2.trackSkippedUri(uri)
        return false
    }

    override fun name(): String {
        return "SitemapDeepLinkParser"
    }

    override fun canHandle(uri: Uri): Boolean {
        // Matches a whole path segment equal to "sitemap" at any depth, not a substring.
        return uri.pathSegments.contains("sitemap")
    }

    override fun handle(uri: Uri, payload: DeeplinkPayload?) {
        openBrowser(context, uri)
    }

    override fun isFallback(): Boolean {
        return false
    }
}
