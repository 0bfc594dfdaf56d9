package unnamed

internal object ItemAdapter2 : ResponseAdapter2<Image.Item> {
    private val RESPONSE_NAMES: List<String> =
        listOf("__typename")

    override fun fromResponse(reader: JsonReader, customScalarAdapters: ScalarAdapters): Image.Item {
        var __typename: String? = null
        while (true) {
            // selectName gives the index in RESPONSE_NAMES; any other result, an unknown name or
            // the end of the object, stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = CommonAdapters.StringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds so ImageAdapter3 reads the same object's fields from the start.
        reader.rewind()
        val imageAttributes = ImageAdapter3.fromReader(reader, customScalarAdapters)
        // Checked only after the fragment is read, so a missing __typename still fails.
        if (__typename == null) {
            MissingFieldErrors.missingField(reader, "__typename")
        }
        return Image.Item(
            __typename = __typename,
            imageAttributes = imageAttributes
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: ScalarAdapters, value: Image.Item) {
        writer.name("__typename")
        CommonAdapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object, right after __typename.
        ImageAdapter3.writeTo(writer, customScalarAdapters, value.imageAttributes)
    }
}
