package unnamed

import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

class PdpDeepLinkParser(private val navigator: DeeplinkNavigator) : DeeplinkParser {

    override val requiresSignIn = false

    override val keepsBackStack = true

    /**
     * Records the link and accepts every product link.
     */
    override fun handlesProductLink(uri: Uri): Boolean {
        uri.trackProductLink()
        return true
    }

    /**
     * Search links are recorded but never handled here.
     */
    override fun handlesSearchLink(uri: Uri): Boolean {
        uri.trackSearchLink()
        return false
    }

    override fun getParserName(): String = "PdpDeepLinkParser"

    override val isAsync: Boolean = false

    override fun matchesPdpLink(uri: Uri): Boolean {
        // Web form: a tours segment and a last segment like d684-rome.
        val matchesVaUrl = uri.pathSegments.contains("tours") && matchesRegex("d[0-9]+-.+", uri.lastPathSegment.orEmpty())
        // Mobile form: any segment like d684, with the last segment checked by f0 against p-.
        val matchesMobileUrl = uri.pathSegments.any { matchesRegex("d[0-9]+", it) } && uri.lastPathSegment.orEmpty().f0("p-")
        return matchesVaUrl || matchesMobileUrl
    }

    override fun navigateToProduct(uri: Uri, navigationPayload: DeeplinkPayload) {
        // Nothing launches when there is no last segment or m0 returns null.
        uri.lastPathSegment?.m0("-")?.let { productCode ->
            navigator.launchDestination(R.id.pdp_fragment, PdpFragmentArgs(productCode).toBundle())
        }
    }
}
