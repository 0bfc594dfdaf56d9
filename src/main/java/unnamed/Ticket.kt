/*
 * Holds a type name and a ticket's booking result attributes.
 */
package unnamed

public data class Ticket(
    val __typename: String,
    val bookingTicketResultAttributes: BookingTicketAttributes,
)
