package unnamed

object TypenamePhotosAdapter : ValueCodec<TypenamePhotos> {
    val responseFields = listOf("__typename")
    override fun read(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): TypenamePhotos {
        var typename: String? = null
        // typename stays null when the object has no __typename key.
        while (reader.selectName(responseFields) == 0) {
            typename = GraphQlAdapters2.stringAdapter.read(reader, customScalarAdapters) as String?
        }

        // Returns to the start of the object so the photos adapter reads the same fields again.
        // Without it, that adapter would see only what follows.
        reader.rewind()

        val photos = PhotosResponseAdapter.read2(reader, customScalarAdapters)
        return TypenamePhotos(typename, photos)
    }

    override fun write(
        writer: JsonValueWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypenamePhotos
    ) {
        writer.name("__typename")
        GraphQlAdapters2.stringAdapter.write(writer, customScalarAdapters, value.__typename)

        val b = PhotosResponseAdapter.RESPONSE_FIELDS
        PhotosResponseAdapter.write(writer, customScalarAdapters, value.photos)
    }
}
