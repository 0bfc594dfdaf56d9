package unnamed

object TypenameObjectAdapter20 : ResponseAdapter2<SupplierPhotos2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): SupplierPhotos2 {
        var typename: String? = null
        // Reads only leading __typename fields, then rewinds so the photo adapter sees the whole
        // object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = stringAdapter.read(reader, customScalarAdapters)
        }
        reader.rewind()

        val photosAttributes = CountedPhotosAdapter.readPhotos(reader, customScalarAdapters)
        return SupplierPhotos2(
            typename ?: missingField(reader, "__typename"),
            photosAttributes = photosAttributes
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: SupplierPhotos2) {
        writer.name("__typename")
        stringAdapter.write(writer, customScalarAdapters, value.typename)
        // Writes __typename first, then the photo fields.
        CountedPhotosAdapter.writePhotos(writer, customScalarAdapters, value.photosAttributes)
    }
}
