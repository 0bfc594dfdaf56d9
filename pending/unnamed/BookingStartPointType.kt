package unnamed

/**
 * Schema type "BookingStartPoint", which implements [BookingStartEndLocation].
 */
abstract class BookingStartPointType {
    companion object {
        /**
         * Only the third list is filled, naming BookingStartEndLocation's type.
         */
        @JvmField
        val type: hvc = hvc(
            "BookingStartPoint",
            emptyList(),
            listOf(
                BookingStartEndLocation.type,
            ),
            emptyList(),
        )
    }
}
