package unnamed

public object BookingsAdapter : ResponseAdapter2 {
    /**
     * Index 0 from matchName refers to "bookings".
     */
    public val RESPONSE_PATH: List<String> = listOf("bookings")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any?) {
        val bookedItems = value as BookedItems3
        writer.writeName("bookings")
        // Uses the same list adapter as read, so written and read shapes match.
        CommonAdapters.delegate(CommonAdapters.list(PaymentSummaryAdapter, false)).writeValue(writer, customScalarAdapters, bookedItems.bookings)
    }

    override fun read(reader: ResponseJsonReader, customScalarAdapters: CustomScalarAdapters2): Any? {
        var list: ArrayList<Any?>? = null
        // Reads fields until matchName returns anything other than 0. A later "bookings"
        // overwrites an earlier one.
        while (true) {
            when (reader.matchName(RESPONSE_PATH)) {
                0 -> list = CommonAdapters.delegate(CommonAdapters.list(PaymentSummaryAdapter, false)).readValue(reader, customScalarAdapters)
                else -> {
                    // A missing field is reported through ReaderErrors before the
                    // NullPointerException is thrown.
                    if (list == null) {
                        ReaderErrors.missingField(reader, "bookings")
                        throw NullPointerException()
                    }
                    return BookedItems3(list)
                }
            }
        }
    }
}
