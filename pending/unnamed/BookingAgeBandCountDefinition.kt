package unnamed

abstract class BookingAgeBandCountDefinition {
    companion object {
        /**
         * Type named "BookingAgeBandCount"; all three lists are empty.
         */
        @JvmField
        val bookingAgeBandCount = ObjectTypeDefinition(
            "BookingAgeBandCount",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }

}
