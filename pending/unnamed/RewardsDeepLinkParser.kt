package unnamed

import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

class RewardsDeepLinkParser(private val navigator: DeeplinkNavigator) : DeeplinkParser {
    override fun tryHandle(uri: Uri): Boolean {
        AnalyticsTracker.inspectUri(uri)
        return true
    }

    override fun matches(uri: Uri): Boolean = uri.pathSegments.contains("rewards")

    override fun canHandleLegacy(uri: Uri): Boolean {
        AnalyticsTracker.inspectLegacyUri(uri)
        return false
    }

    override fun getParserName(): String = "RewardsDeepLinkParser"

    override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
        val bundle = WebViewFragmentArgs(
            url = uri.toString()
        ).toBundle()

        navigator.launchDestination(
            destinationId = R.id.webview_fragment,
            args = bundle
        )
    }

    override val isDeferred: Boolean = false
    override val isAuthRequired: Boolean = false
    override val isEnabled: Boolean = true
}
