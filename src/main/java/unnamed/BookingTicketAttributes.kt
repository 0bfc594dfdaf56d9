package unnamed

import java.net.URL

/**
 * A booker's ticket, the BookingTicketResultAttributes fragment (ticketCode, barcode, traveller,
 * travellerAgeBands, googleWalletPassUrl), under the names the ticket mapper (toBookingTicket) reads.
 */
data class BookingTicketAttributes(
    val code: String?,
    val barcode: Barcode2?,
    val traveller: Traveller4?,
    val travellerAgeGroupCounts: List<TravellerAgeBand2>,
    val googleWalletPassUrl: URL?,
)
