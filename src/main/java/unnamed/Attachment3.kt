/*
 * Holds a content Uri with an optional MIME type; toString prints both.
 */
package unnamed

import android.net.Uri

internal data class Attachment3(
    val uri: Uri,
    val mimeType: String?,
) {
    override fun toString(): String = "Attachment(uri=$uri, mimeType=$mimeType)"
}
