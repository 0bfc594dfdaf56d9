/*
 * Deep-link parser that claims attachment-download links and opens them in a browser. It declares
 * that no login is needed, that the link does not redirect, that the link is always reported as
 * resolved, and that no fallback is ever used.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class AttachmentDownloadDeepLinkParser(
    val context: Context,
) : DeeplinkParser {
    override val isAuthRequired: Boolean
        get() = false
    override val isNonRedirecting: Boolean
        get() = true

    override fun shouldReportResolved(uri: Uri): Boolean = true

    override fun shouldUseFallback(uri: Uri): Boolean = false

    override val name: String
        get() = "DownloadClcDeepLinkParser"

    override fun navigate(
        uri: Uri,
        payload: DeeplinkPayload?,
    ) {
        context.openBrowser(uri.toString().toUri())
    }

    override val usesPathForLogin: Boolean
        get() = false

    /**
     * The three words may sit at any position in the path, and only the last segment must start
     * with ATT-. For example, /messaging/attachments/download/ATT-1 matches.
     */
    override fun matches(uri: Uri): Boolean =
        uri.pathSegments.contains("messaging") &&
            uri.pathSegments.contains("attachments") &&
            uri.pathSegments.contains("download") &&
            uri.lastPathSegment?.startsWith("ATT-") == true
}
