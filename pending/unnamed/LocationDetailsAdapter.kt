package unnamed

object LocationDetailsAdapter : ResponseAdapter2<Inclusion> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Inclusion {
        var typename: String? = null
        while (true) {
            // Only __typename is matched by name, and the first other index ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters2.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.endObject()
        val detailAttributes = FeeItemAdapter.parse(reader, customScalarAdapters)
        // A missing __typename is reported through reader.missingField and is never returned as
        // null.
        return Inclusion(
            typename = typename ?: reader.missingField("__typename"),
            detailAttributes = detailAttributes
        )
    }

    /**
     * Writes __typename first, then FeeItemAdapter writes the detail attributes to the same
     * writer.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Inclusion) {
        writer.name("__typename")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.typename)
        FeeItemAdapter.write(writer, customScalarAdapters, value.detailAttributes)
    }
}
