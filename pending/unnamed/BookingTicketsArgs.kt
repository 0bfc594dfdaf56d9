package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The booking tickets screen's arguments: the booking whose tickets it shows. */
data class BookingTicketsArgs(
    val bookingId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bookingId", this.bookingId)
        return result
    }
}
