/*
 * Immutable amendment payload that pairs a booking reference and tour grade with its tickets, the
 * per-traveller ticket flag and optional voucher details.
 */
package unnamed

import java.util.ArrayList

data class BookerTicketsOrVouchersAttributes(
    val bookingReference: String,
    val bookedProduct: BookedProduct6,
    val product: Product11?,
    val travelInformation: TravelInformation13,
    val tourGrade: TourGrade,
    val ticketPerTraveller: Boolean, val tickets: ArrayList<Ticket>, val voucherInfo: VoucherInfo5?
) : AmendmentAttributes
