package unnamed

object OptionObjectAdapter : ResponseAdapter<PrimaryLocation> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryLocation {
        var typename: String? = null
        while (true) {
            // Only "__typename" is read in this loop; any other name stops it.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.endObject()
        // The location fields come from the same response object as "__typename".
        val productLocationAttributes = LocationAdapter5.read(reader, customScalarAdapters)

        return PrimaryLocation(
            typename = typename ?: missingField(reader, "__typename"),
            productLocationAttributes = productLocationAttributes
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PrimaryLocation,
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        // The location fields are written alongside "__typename" rather than under a separate
        // name.
        LocationAdapter5.write(writer, customScalarAdapters, value.productLocationAttributes)
    }
}
