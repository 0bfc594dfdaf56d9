/*
 * A value object for opening a booking's web view. Equality uses bookingId and url. hashCode also
 * mixes in a fixed string resource id, and toString prints a fixed titleRes number.
 */
package unnamed

import com.velvizo.mobile.android.R

class OpenWebView8(
    val bookingId: String,
    val url: String
) : BaseDialAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenWebView8) return false

        return bookingId == other.bookingId && url == other.url
    }

    override fun hashCode(): Int {
        var result = bookingId.hashCode()
        result = 31 * result + url.hashCode()
        // Every instance adds the same resource id, so equal objects still get equal hashes.
        result = 31 * result + R.string.velvizo_native_bookings_edit_updateTravelersCTA
        return result
    }

    override fun toString(): String =
        "OpenWebView(bookingId=$bookingId, url=$url, titleRes=2132018862)"
}
