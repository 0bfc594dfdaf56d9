/*
 * Matches footer support and help links and opens them in the browser. The link is not redirected
 * and no login is required. Every URI is reported as resolved, and the fallback is never used.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class FooterDeepLinkParser(val context: Context) : DeeplinkParser {
    override val isNonRedirecting: Boolean
        get() = true

    override val isAuthRequired: Boolean
        get() = false

    override val usesPathForLogin: Boolean
        get() = false

    /**
     * Accepts every URI. Which links count as footer links is decided separately by matches.
     */
    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        context.openBrowser(uri)
    }

    /**
     * A link matches if its path ends, case-sensitively, with one of the three support paths, or
     * if any path segment is exactly "help". For example, "/en/help/faq" matches, but
     * "/support/privacyPolicy/" does not, because of the trailing slash. A null path is treated as
     * empty.
     */
    override fun matches(uri: Uri): Boolean = with(uri) {
        val urls = arrayOf(
            "/support/privacyPolicy",
            "/support/termsAndConditions",
            "/support/reserveNowPayLater"
        )

        val isInUrlList = urls.any { path.orEmpty().endsWith(it, false) }

        val isContainHelp = pathSegments.contains("help")

        isInUrlList || isContainHelp
    }

    override val name: String
        get() = "FooterDeepLinkParser"
}
