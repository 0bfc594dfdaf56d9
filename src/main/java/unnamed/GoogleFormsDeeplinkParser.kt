/*
 * Handles links to Google Forms: it matches URIs on docs.google.com whose first path segment is
 * "forms" and opens them in the browser. Fixed flags mark it as non-redirecting and needing no
 * login, and it always reports itself resolved and never uses a fallback.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class GoogleFormsDeeplinkParser(
    private val context: Context
) : DeeplinkParser {

    override val isNonRedirecting: Boolean get() {
        return true
    }

    override val isAuthRequired: Boolean get() {
        return false
    }

    override val usesPathForLogin: Boolean get() {
        return false
    }

    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override fun matches(uri: Uri): Boolean {
        with(uri) {
             // firstOrNull means a URI with no path segments does not match.
             return host == "docs.google.com" && pathSegments.firstOrNull() == "forms"
        }
    }

    override val name: String get() {
        return "GoogleFormsDeepLinkParser"
    }

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        context.openBrowser(uri)
    }
}
