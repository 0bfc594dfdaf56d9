/*
 * A navigation event that carries the URI of a PDF to open; two events are equal, and hash alike,
 * exactly when their URIs are equal.
 */
package unnamed

import android.net.Uri

class OpenPdfAction(val uri: Uri) : NavigationEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPdfAction) return false

        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        return uri.hashCode()
    }

    override fun toString(): String {
        return "OpenPdf(uri=$uri)"
    }
}
