/*
 * Supplies the given BookingTicketDetailsFragment to callers expecting a no-argument function.
 * Both `index` branches return that same fragment, whatever the value.
 */
package unnamed

import com.velvizo.android.booking.ui.ticketdetails.BookingTicketDetailsFragment
import kotlin.jvm.internal.Lambda

class TicketDetailsFragmentProvider(
    val fragment: BookingTicketDetailsFragment, val index: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke() : Any {
        when (index) {
            0 -> {
                return fragment
            }
            else -> {
                return fragment
            }
        }
    }
}
