package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Schema type "BookingStartPoint", which implements [BookingStartEndLocation].
 */
abstract class BookingStartPointType {
    companion object {
        /**
         * Only the interfaces list (the second) is filled, naming BookingStartEndLocation's type.
         */
        @JvmField
        val type: ObjectType = ObjectType.Builder(
            "BookingStartPoint",
        ).keyFields(
            emptyList(),
        ).interfaces(
            listOf(
                BookingStartEndLocationDefs.bookingStartEndLocation,
            ),
        ).embeddedFields(
            emptyList(),
        ).build(
        )
    }
}
