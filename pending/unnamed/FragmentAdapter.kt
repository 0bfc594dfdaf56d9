package unnamed

object FragmentAdapter : ResponseAdapter<Photo2> {
    val TYPENAME_FIELDS = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Photo2) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value._typename)
        CaptionSizesAdapter.write(writer, customScalarAdapters, value.cmsImages)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Photo2 {
        var _TYPENAME: String? = null

        // Stops at the first field name other than __typename.
        while (true) {
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> _TYPENAME = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewind so the fragment adapter reads the same object from its start, including any
        // fields passed over while looking for __typename.
        reader.rewind()
        val cmsImages = CaptionSizesAdapter.read(reader, customScalarAdapters)

        return Photo2(
            _TYPENAME ?: missingField(reader, "__typename"),
            cmsImages
        )
    }
}
