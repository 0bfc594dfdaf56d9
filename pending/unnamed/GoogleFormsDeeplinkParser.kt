package unnamed

import android.content.Context
import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class GoogleFormsDeeplinkParser(
    private val context: Context
) : DeeplinkParser {

    override fun isEnabled(): Boolean {
        return true
    }

    override fun requiresLogin(): Boolean {
        return false
    }

    override fun isInternal(): Boolean {
        return false
    }

    override fun shouldOpenInBrowser(uri: Uri): Boolean {
        return true
    }

    override fun shouldIgnoreUri(uri: Uri): Boolean {
        return false
    }

    /**
     * This is an exact host comparison, so other hosts or a different first path segment do not
     * match.
     */
    override fun matchesUri(uri: Uri): Boolean {
        with(uri) {
             return host == "docs.google.com" && pathSegments.firstOrNull() == "forms"
        }
    }

    override fun getParserName(): String {
        return "GoogleFormsDeepLinkParser"
    }

    /**
     * The payload is ignored, and every matched form always opens in the external browser.
     */
    override fun openUri(uri: Uri, payload: DeeplinkPayload?) {
        context.openBrowser(uri)
    }
}
