/*
 * Claims links that carry affiliate tracking parameters or an excluded partner code, and hands
 * them to the browser through context.openBrowser instead of navigating in the app. No login is
 * required, the fallback is never used and every matched link is reported as resolved.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class AffiliatesDeeplinkParser(
    private val context: Context,
    private val featuresUseCase: FeaturesUseCase
) : DeeplinkParser {

    override val usesPathForLogin: Boolean get() = false

    override val isNonRedirecting: Boolean get() = true

    override fun shouldReportResolved(uri: Uri): Boolean {
        return true
    }

    override fun shouldUseFallback(uri: Uri): Boolean {
        return false
    }

    override val name = "AffiliatesDeepLinkParser"

    override fun navigate(uri: Uri, deeplinkPayload: DeeplinkPayload?) {
        context.openBrowser(uri)
    }

    override val isAuthRequired: Boolean get() = false

    override fun matches(uri: Uri): Boolean {
        // Only the presence of the key counts, whatever its value, so "?awc=123" and "?eap=" both
        // match.
        if (uri.queryParameterNames.any { it == "awc" || it == "eap" }) {
            return true
        }
        // When the config is missing or partnerExclusionEnabled is false, only the awc/eap check
        // above decides.
        featuresUseCase.getFeature(ConfigKey.ExcludedMCIDConfig, ExcludedMCIDConfig.serializer())?.let {
            if (it.partnerExclusionEnabled) {
                // For "?mcid=A&m=B", the list is [A, B], and the link matches if either value is
                // in excludedMCIDs. Keys with no value are dropped by mapNotNull.
                val excludedPartnerCodes = uri.queryParameterNames
                    .filter { key -> key == "mcid" || key == "m" }
                    .mapNotNull { key -> uri.getQueryParameter(key) }
                if (excludedPartnerCodes.isNotEmpty()) {
                    return excludedPartnerCodes.any { partner -> it.excludedMCIDs.contains(partner) }
                }
            }
        }
        return false
    }
}
