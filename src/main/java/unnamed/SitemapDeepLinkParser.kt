/*
 * Claims any URI that has a path segment exactly equal to sitemap and opens it in an external
 * browser through context.openBrowser, ignoring the payload. It needs no login and does not
 * redirect.
 */
package unnamed

import android.content.Context
import android.net.Uri

import com.velvizo.android.deeplink.models.DeeplinkPayload

internal class SitemapDeepLinkParser(private val context: Context) : DeeplinkParser {
    override val isAuthRequired: Boolean get() {
        return false
    }

    override val isNonRedirecting: Boolean get() {
        return true
    }

    override fun shouldReportResolved(uri: Uri): Boolean {
        // Always reports the link as resolved.
        return true
    }

    /**
     * A sitemap link is never a fallback.
     */
    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override val name: String get() {
        return "SitemapDeepLinkParser"
    }

    override fun matches(uri: Uri): Boolean {
        // Compares whole segments only: /en/sitemap/cities matches, while /sitemaps does not.
        return uri.pathSegments.contains("sitemap")
    }

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        context.openBrowser(uri)
    }

    override val usesPathForLogin: Boolean get() {
        return false
    }
}
