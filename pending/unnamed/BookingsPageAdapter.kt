package unnamed

public object BookingsPageAdapter : ResponseAdapter2<BookedItems> {

    /**
     * List order sets the indices selectName returns: 0 bookings, 1 totalBookings.
     */
    val RESPONSE_NAMES: List<String> = listOf("bookings", "totalBookings")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: BookedItems) {
        writer.name("bookings")
        // read() builds the same delegate/list chain, so change both together.
        CommonAdapters.delegate(CommonAdapters.list(BookingAdapter2, true)).write(writer, customScalarAdapters, value.bookings)
        writer.name("totalBookings")
        CommonAdapters.destinationAdapter.write(writer, customScalarAdapters, value.totalBookings)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookedItems {
        var bookings: List<Booking2>? = null
        var totalBookings: Int? = null

        while (true) {
            // The loop returns at the first unlisted name or the object's end. Both fields must
            // have been seen by then, or missingField is raised.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bookings = CommonAdapters.delegate(CommonAdapters.list(BookingAdapter2, true)).read(reader, customScalarAdapters)
                1 -> totalBookings = CommonAdapters.destinationAdapter.read(reader, customScalarAdapters)
                else -> return BookedItems(
                    bookings = bookings ?: ReaderErrors.missingField(reader, "bookings"),
                    totalBookings = totalBookings ?: ReaderErrors.missingField(reader, "totalBookings")
                )
            }
        }
    }
}
