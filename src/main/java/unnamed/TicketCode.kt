/*
 * Pairs a booking reference with its confirmation id as plain data.
 */
package unnamed

data class TicketCode(
    val bookingRef: String,
    val confirmationId: String
)
