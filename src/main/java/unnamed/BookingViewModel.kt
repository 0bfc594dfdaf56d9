package unnamed

import androidx.lifecycle.ViewModel

/**
 * The booking ticket screens' view model (BookingTicketsFragment and BookingTicketDetailsFragment
 * each hold their own, as their owner producers give): it keeps the ticket last picked on the
 * tickets screen.
 */
class BookingViewModel : ViewModel() {

    var productCode: String? = null
        private set

    var uniqueTicketRef: String? = null
        private set

    var bookingNumber: String? = null
        private set

    /** Keeps the picked ticket (its product, its own reference and its booking). */
    fun onTicketSelected(productCode: String, uniqueTicketRef: String, bookingNumber: String) {
        this.productCode = productCode
        this.uniqueTicketRef = uniqueTicketRef
        this.bookingNumber = bookingNumber
    }
}
