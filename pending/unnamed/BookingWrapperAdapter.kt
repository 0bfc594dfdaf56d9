package unnamed

object BookingWrapperAdapter : ResponseAdapter2<BookingWrapper> {
    val responseNames: List<String> = listOf("booking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): BookingWrapper {
        var booking: Booking5? = null
        while (true) {
            // Any other name ends the loop, so booking stays null if it is absent.
            when (reader.selectName(responseNames)) {
                0 -> booking = CommonAdapters.nullable(CommonAdapters.list(BookingItemResultAdapter3, true))
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing booking field gives a null booking, not an error.
        return BookingWrapper(booking)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: BookingWrapper) {
        writer.name("booking")
        // A null booking is still written under the booking name.
        CommonAdapters.nullable(CommonAdapters.list(BookingItemResultAdapter3, true)).toJson(writer, customScalarAdapters, value.booking)
    }
}
