package unnamed

import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

class PdpDeepLinkParser(private val navigator: DeeplinkNavigator) : DeeplinkParser {

    override val isAuthRequired = false

    override val isNonRedirecting = true

    /**
     * Reports every product link as resolved.
     */
    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    /**
     * A product link is never a fallback.
     */
    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override val name: String get() = "PdpDeepLinkParser"

    override val usesPathForLogin: Boolean = false

    override fun matches(uri: Uri): Boolean {
        // Web form: a tours segment and a last segment like d684-rome.
        val matchesVaUrl = uri.pathSegments.contains("tours") && MiscUtils2.matchesRegex("d[0-9]+-.+", uri.lastPathSegment.orEmpty())
        // Mobile form: any segment like d684, with a last segment starting with p-.
        val matchesMobileUrl = uri.pathSegments.any { MiscUtils2.matchesRegex("d[0-9]+", it) } && uri.lastPathSegment.orEmpty().startsWith("p-")
        return matchesVaUrl || matchesMobileUrl
    }

    override fun navigate(uri: Uri, navigationPayload: DeeplinkPayload?) {
        // Nothing launches when there is no last segment; the product code follows the first -.
        uri.lastPathSegment?.substringAfter("-")?.let { productCode ->
            navigator.launchDestination(R.id.pdp_fragment, PdpFragmentArgs(productCode).toBundle())
        }
    }
}
