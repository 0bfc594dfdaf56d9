package unnamed

object TypenameAdapter4 : ResponseAdapter2<Photos> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Photos) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        CountedPhotosAdapter.writePhotos(writer, customScalarAdapters, value.photosAttributes)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Photos {
        var typename = null as String?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so readPhotos sees the whole object, not just what follows __typename.
        reader.rewind()
        val photosAttributes = CountedPhotosAdapter.readPhotos(reader, customScalarAdapters)
        // __typename is checked only after photos are read, so a missing typename fails once that
        // read has finished.
        return Photos(
            typename ?: ReaderErrors.missingField(
                reader,
                "__typename"
            ), photosAttributes
        )
    }
}
