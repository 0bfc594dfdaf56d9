package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class TripadvisorUnsubscribeDeeplinkParser(
    private val context: Context
) : DeeplinkParser {

    public override val name: String = "TripadvisorUnsubscribeDeepLinkParser"

    public override val isInternal: Boolean = false

    public override val requiresLogin: Boolean = false

    public override fun matches(uri: Uri): Boolean {
        // The host check matches any host that contains "tripadvisor". The last path segment must
        // equal "Unsubscribe" exactly, which is case-sensitive.
        return uri.host?.contains("tripadvisor") == true && uri.lastPathSegment == "Unsubscribe"
    }

    public override fun isEnabled(): Boolean = true

    /**
     * The payload is ignored, and the uri is handed to an external browser.
     */
    public override fun handle(uri: Uri, payload: DeeplinkPayload?) {
        context.openBrowser(uri)
    }

    public override fun shouldOpenInApp(uri: Uri): Boolean {
        uri.shouldOpenInApp()
        return true
    }

    public override fun shouldSkip(uri: Uri): Boolean {
        uri.shouldSkip()
        return false
    }
}
