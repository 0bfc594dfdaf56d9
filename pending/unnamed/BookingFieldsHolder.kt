package unnamed

abstract class BookingFieldsHolder {
    companion object {
        /**
         * BaseBooking is declared with all three lists empty.
         */
        @JvmField
        val BASE_BOOKING =
            SchemaObjectType(
                "BaseBooking",
                emptyList(),
                emptyList(),
                emptyList(),
            )
    }
}
