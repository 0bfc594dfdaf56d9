/*
 * Holds one optional booking id for a navigation destination and converts it to and from an
 * Android Bundle under the key "bookingId". Because toBundle and fromBundle use the same key, a
 * round trip gives back an equal object.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

class BookingDetailsFragmentArgs(
    @JvmField val bookingId: String?,
) : NavArgs {

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bookingId", bookingId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BookingDetailsFragmentArgs) return false

        if (bookingId != other.bookingId) return false

        return true
    }

    override fun hashCode(): Int {
        return bookingId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BookingDetailsFragmentArgs(" +
            "bookingId=$bookingId" +
            ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingDetailsFragmentArgs {
            bundle.classLoader = BookingDetailsFragmentArgs::class.java.classLoader
            val bookingId : String?
            if (bundle.containsKey("bookingId")) {
                bookingId = bundle.getString("bookingId")
            } else {
                bookingId = null
            }
            return BookingDetailsFragmentArgs(bookingId)
        }
    }
}
