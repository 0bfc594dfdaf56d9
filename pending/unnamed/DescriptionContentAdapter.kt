package unnamed

internal object DescriptionContentAdapter: ResponseAdapter2<UniqueContent2> {

    val responseNames = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: UniqueContent2) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        // Fragment fields are written into the same object after __typename, not nested under a
        // key.
        DescriptionAdapter.write(writer, customScalarAdapters, value.uniqueContentAttributes)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): UniqueContent2 {
        var typename: String? = null

        // The loop ends at the first name other than __typename.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the start of the same object
        reader.rewind()
        val uniqueContentAttributes = DescriptionAdapter.read(reader, customScalarAdapters)

        // A missing __typename is reported through missingField after the fragment has been read.
        return UniqueContent2(
            typename = typename ?: ReaderErrors.missingField(
                reader,
                "__typename"
            ),
            uniqueContentAttributes = uniqueContentAttributes
        )
    }

}
