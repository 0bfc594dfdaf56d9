package unnamed

import com.apollographql.apollo.api.InterfaceType

/**
 * The abstract type of the booking(id:) field, which the queries narrow with `... on BookingItemResult`.
 */
object BookingTypes {
    val BOOKING: InterfaceType = InterfaceType.Builder("Booking").build()
}
