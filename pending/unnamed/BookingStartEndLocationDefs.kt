package unnamed

import com.apollographql.apollo.api.InterfaceType

object BookingStartEndLocationDefs {
    /**
     * Type named BookingStartEndLocation, with all three lists empty.
     */
    val bookingStartEndLocation: InterfaceType = InterfaceType.Builder(
        "BookingStartEndLocation").keyFields(
        emptyList()).interfaces(
        emptyList()).embeddedFields(
        emptyList()
    ).build()
}
