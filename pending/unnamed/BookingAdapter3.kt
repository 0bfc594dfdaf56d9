package unnamed

object BookingAdapter_BookingImpl_ResponseAdapter : ResponseAdapter<BookingQueryData> {

    private val OPERATION_NAMES = listOf(
        "booking"
    )

    override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingQueryData {
        var booking: BookingItemResult? = null

        // Stops at the first name not listed; booking stays null when the field is absent.
        while (true) {
            when (reader.selectName(OPERATION_NAMES)) {
                0 -> booking = Adapters.nullable(Adapters.obj(BookingItemResultAdapter_BookingImpl_BookingImpl_ResponseAdapter, true)).fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }

        return BookingQueryData(
            booking = booking
        )
    }

    override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingQueryData) {
        writer.name("booking")
        // Always emits the booking key, writing null when the value is absent.
        Adapters.nullable(Adapters.obj(BookingItemResultAdapter_BookingImpl_BookingImpl_ResponseAdapter, true)).toResponse(writer, customScalarAdapters, value.booking)
    }
}
