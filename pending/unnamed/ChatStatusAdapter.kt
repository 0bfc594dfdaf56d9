package unnamed

object ChatStatusAdapter : ResponseAdapter2<ChatStatus> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ChatStatus {
        var __typename: String? = null
        // Only __typename is read here; any other name ends the loop.
        while (true) {
            __typename = when (reader.selectName(RESPONSE_NAMES)) {
                0 -> CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds so the booking adapter can read the same object from its start.
        reader.rewind()
        val conversation = BookingDataAdapter2.parseBooking(reader, customScalarAdapters)

        // A missing __typename is reported through ReaderErrors, not defaulted.
        return ChatStatus(__typename ?: ReaderErrors.missingField(reader, "__typename"), conversation)
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: ChatStatus
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)

        // Booking fields are written into the same object, after __typename.
        BookingDataAdapter2.writeBooking(writer, customScalarAdapters, value.conversation)
    }

}
