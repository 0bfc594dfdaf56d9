package unnamed

object TypenameAndVariantAdapter : ResponseAdapter2<AgeBandCountWrapper> {
    @JvmField
    val responseNames = listOf("__typename")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: AgeBandCountWrapper,
    ) {
        writer.name("__typename")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.__typename)
        // The age band fields are written into the same object, after __typename.
        BookingAgeBandCountAdapter.write(writer, customScalarAdapters, value.bookingAgeBandCount)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): AgeBandCountWrapper {
        var __typename: String? = null

        // Keeps the last __typename if it repeats, then rewinds so that BookingAgeBandCountAdapter
        // reads the same object from its start.
        while (reader.selectName(responseNames) == 0) {
            __typename = Adapters2.stringAdapter.read(reader, customScalarAdapters)
        }
        reader.rewind()
        val ageBandCount = BookingAgeBandCountAdapter.read(reader, customScalarAdapters)
        if (__typename == null) {
            ReaderErrors.missingField(reader, "__typename")
        }
        return AgeBandCountWrapper(__typename, ageBandCount)
    }
}
