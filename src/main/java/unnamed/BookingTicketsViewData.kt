/*
 * Holds a ticket list whose entries are untyped and may be null.
 */
package unnamed

data class BookingTicketsViewData(
    val tickets: ArrayList<Any?>
)
