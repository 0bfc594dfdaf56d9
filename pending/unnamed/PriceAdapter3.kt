package unnamed

object PriceAdapter3 : ResponseAdapter2<MediaIdentifier2> {
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: MediaIdentifier2) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        MediaIdentifierAdapter.toJson(writer, customScalarAdapters, value.attributes)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): MediaIdentifier2 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        }
        val typename0 = typename

        reader.endObject()
        // Identifier fields come from the same reader after endObject, flat beside __typename.
        val attributes0 = MediaIdentifierAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename is reported only after the attribute fields have been read.
        if (typename0 == null) {
            missingField(reader, "__typename")
        }

        return MediaIdentifier2(
            typename = typename0,
            attributes = attributes0,
        )
    }
}
