/*
 * A deep-link parser that claims any URI with a path segment equal to "careers" and opens that URI
 * with context.openBrowser. It requires no authentication and reports itself as non-redirecting.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class CareersDeepLinkHandler(val context: Context) : DeeplinkParser {
    override val name: String
        get() = "CareersDeepLinkParser"

    /**
     * shouldReportResolved always accepts and shouldUseFallback always declines, so
     * selection rests on matches.
     */
    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override fun matches(uri: Uri): Boolean {
        val path = uri.pathSegments

        // The check compares whole segments and is case-sensitive. For example, /en/careers/jobs
        // matches, while /careers-blog and /Careers do not.
        return "careers" in path
    }

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        context.openBrowser(uri)
    }

    override val isAuthRequired: Boolean get() = false

    override val usesPathForLogin: Boolean
        get() = false
    override val isNonRedirecting: Boolean
        get() = true
}
