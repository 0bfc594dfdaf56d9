/*
 * A zero-argument function that returns the BookingTicketsFragment it was built with. It extends
 * Lambda with arity 0 and also implements the Kotlin function type, so it can be passed wherever a
 * fragment supplier is expected.
 */
package unnamed

import com.velvizo.android.booking.ui.tickets.BookingTicketsFragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies [fragment]; every [kind] yields the same fragment.
 */
class TicketsFragmentProvider(
    @JvmField val fragment: BookingTicketsFragment,
    @JvmField val kind: Int,
) : Lambda<BookingTicketsFragment>(0), () -> BookingTicketsFragment {

    override fun invoke(): BookingTicketsFragment = when (kind) {
        0 -> fragment
        1 -> fragment
        else -> fragment
    }
}
