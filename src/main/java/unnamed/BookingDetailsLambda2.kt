/*
 * A no-argument function that always returns the BookingDetailsFragment it was built with.
 */
package unnamed

import com.velvizo.android.booking.ui.details.BookingDetailsFragment

class BookingDetailsLambda2(val caller: BookingDetailsFragment) : Function0<BookingDetailsFragment> {
    override fun invoke(): BookingDetailsFragment {
        return caller
    }
}
