package unnamed

object ShelfSectionAdapter : ResponseAdapter2 {
    val RESPONSE_NAMES = listOf("__typename")

    override fun read(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters2): Any {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }

        // Rewinds so the fragment adapter reads the same object from its start, including
        // __typename.
        reader.rewind()
        val title = ExploreHeaderAttributes.read(reader, customScalarAdapters)

        // Checked only after the fragment has been read, so a missing __typename is reported after
        // the fragment read.
        if (typename == null) {
            ReaderErrors.missingField(reader, "__typename")
        }

        return HeaderState(typename!!, title)
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any?) {
        val data = value as HeaderState

        // The fragment's fields are written into the same object, after __typename.
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, data.typename)
        ExploreHeaderAttributes.RESPONSE_NAMES
        ExploreHeaderAttributes.write(writer, customScalarAdapters, data.exploreHeaderAttributes)
    }
}
