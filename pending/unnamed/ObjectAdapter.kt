package unnamed

object ObjectAdapter : ResponseAdapter2<BookingWithCapabilities> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): BookingWithCapabilities {
        var typename: String? = null

        // Reads only __typename; the loop stops at the first other field.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // Rewinds so the booking adapter reads the same object from its start.
        reader.rewind()
        val booking = BookingCapabilitiesAdapter.read(reader, customScalarAdapters)
        // A missing __typename fails through missingField.
        return BookingWithCapabilities(
            typename = typename ?: ReaderErrors.missingField(reader, "__typename"),
            booking = booking
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: BookingWithCapabilities) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        BookingCapabilitiesAdapter.write(writer, customScalarAdapters, value.booking)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
