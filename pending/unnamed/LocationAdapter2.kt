package unnamed

object LocationAdapter2: ResponseAdapter2<GeoCoordinate2> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): GeoCoordinate2 {
        var typename: String? = null
        while (true) {
            // Only __typename is matched by name, and the first index outside RESPONSE_NAMES ends
            // the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters2.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.endObject()
        val coordinates = CoordinateAdapter.read(reader, customScalarAdapters)
        // A missing __typename goes to reader.missingField instead of being returned as null.
        return GeoCoordinate2(
            typename = typename ?: reader.missingField("__typename"),
            coordinates = coordinates
        )
    }

    /**
     * Writes __typename first, then CoordinateAdapter writes the coordinates to the same writer.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: GeoCoordinate2) {
        writer.name("__typename")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.typename)
        CoordinateAdapter.write(writer, customScalarAdapters, value.coordinates)
    }
}
