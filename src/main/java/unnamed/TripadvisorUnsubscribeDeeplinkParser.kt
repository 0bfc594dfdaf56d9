/*
 * Claims a URI whose host contains "tripadvisor" and whose last path segment equals "Unsubscribe",
 * then opens it in a browser; it never requires login, always reports resolution and never falls
 * back.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class TripadvisorUnsubscribeDeeplinkParser(
    private val context: Context
) : DeeplinkParser {

    public override val name: String = "TripadvisorUnsubscribeDeepLinkParser"

    public override val usesPathForLogin: Boolean = false

    public override val isAuthRequired: Boolean = false

    public override fun matches(uri: Uri): Boolean {
        // Both checks are case-sensitive, and a null host fails through the == true comparison.
        return uri.host?.contains("tripadvisor") == true && uri.lastPathSegment == "Unsubscribe"
    }

    public override val isNonRedirecting: Boolean get() = true

    public override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        context.openBrowser(uri)
    }

    public override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    public override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }
}
