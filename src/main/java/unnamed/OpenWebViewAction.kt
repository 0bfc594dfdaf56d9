/*
 * Event carrying a booking ID and a URL, plus a fixed string resource reported as its title.
 * Equality compares bookingId and url only, while hashCode and toString also include the resource
 * ID. Because that ID never varies, equal objects still hash equally.
 */
package unnamed

import com.velvizo.mobile.android.R

class OpenWebViewAction(val bookingId: String, val url: String) : MmbEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenWebViewAction) return false

        if (bookingId != other.bookingId) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bookingId.hashCode()
        result = 31 * result + url.hashCode()
        // The title resource is fixed, yet still part of the hash
        result = 31 * result + R.string.velvizo_native_bookings_edit_updateTravelersCTA.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Prints as OpenWebView rather than the class name.
        builder.append("OpenWebView")
        builder.append("(bookingId=").append(bookingId)
        builder.append(", url=").append(url)
        builder.append(", titleRes=").append(R.string.velvizo_native_bookings_edit_updateTravelersCTA)
        builder.append(')')
        return builder.toString()
    }
}
