package unnamed

object ClipDurationAdapter : ResponseAdapter<Duration3> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Duration3 {
        var typename: String? = null
        // Only __typename is picked here; the first other name stops the scan.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val duration = ItineraryDurationAttributesAdapter.read(reader, customScalarAdapters)
        // __typename is required, while the attribute fields come from the fragment adapter's own
        // read.
        return Duration3(typename ?: ResponseAssertions.missingField(reader, "__typename"), duration)
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Duration3
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        // The fragment's fields follow __typename in the same object, not in a nested one.
        ItineraryDurationAttributesAdapter.write(writer, customScalarAdapters, value.itineraryDurationAttributes)
    }
}
