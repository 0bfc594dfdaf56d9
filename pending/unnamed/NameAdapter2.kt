package unnamed

object NameAdapter2: ResponseAdapter2<BookedProduct2> {

    @Suppress("UNCHECKED_CAST")
    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2
    ): BookedProduct2{
        var s: String? = null
        // Repeated "name" entries overwrite each other and the last one wins. Reading stops at the
        // first other field or at the end.
        while (reader.selectName(FIELD_NAMES) == 0) {
            s = stringAdapter.read(reader, customScalarAdapters)
        }

        // If "name" is absent, s is still null here.
        if (s == null) {
            ReaderErrors.missingField(reader, "name")
        }

        return BookedProduct2(s)
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: BookedProduct2,
    ) {
        writer.name(FIELD_NAMES[0])
        stringAdapter.write(writer, customScalarAdapters, value.name)

    }

    /**
     * Index 0 is used by both read and write.
     */
    val FIELD_NAMES: List<String> = listOf("name")
}
