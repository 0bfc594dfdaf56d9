package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.velvizo.android.deeplink.models.DeeplinkPayload

class AttachmentDownloadDeepLinkParser(
    val context: Context,
) : DeeplinkParser {
    override val requiresLogin: Boolean
        get() = false
    override val isInAppOnly: Boolean
        get() = true

    override fun isPreview(uri: Uri): Boolean = true

    override fun shouldIgnore(uri: Uri): Boolean = false

    override val parserName: String
        get() = "DownloadClcDeepLinkParser"

    override fun handle(
        uri: Uri,
        payload: DeeplinkPayload,
    ) {
        // The whole URI, query included, is passed to openBrowser.
        context.openBrowser(uri.toString().toUri())
    }

    override val isFallback: Boolean
        get() = false

    /**
     * Each of the three names must be a whole path segment, in any position, and the last segment
     * must start with ATT-. For example, /messaging/attachments/download/ATT-1 matches.
     */
    override fun matches(uri: Uri): Boolean =
        uri.pathSegments.contains("messaging") &&
            uri.pathSegments.contains("attachments") &&
            uri.pathSegments.contains("download") &&
            uri.lastPathSegment?.startsWith("ATT-") == true
}
