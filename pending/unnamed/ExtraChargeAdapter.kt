package unnamed

object ExtraChargeAdapter : ValueCodec<ExtraChargeData> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun read(
        reader: JsonReader2,
        customScalarAdapters: ScalarAdapterRegistry
    ): ExtraChargeData {
        var __typename: String? = null
        var onPhotoOmission: PhotoOmission? = null
        // Reads __typename until an unlisted name or the object's end. If __typename is absent it
        // stays null, since no missing-field check follows.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = ValueCodecs.stringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        reader.endObject()
        // The photo-omission fields are read from the same reader after the name loop.
        onPhotoOmission = PhotosResponseAdapter.read2(reader, customScalarAdapters)

        return ExtraChargeData(
            __typename,
            onPhotoOmission
        )
    }

    override fun write(
        writer: JsonValueWriter,
        customScalarAdapters: ScalarAdapterRegistry,
        value: ExtraChargeData,
    ) {
        writer.name("__typename")
        ValueCodecs.stringAdapter.write(writer, customScalarAdapters, value.__typename)

        PhotosResponseAdapter.RESPONSE_FIELDS
        PhotosResponseAdapter.write(writer, customScalarAdapters, value.onPhotoOmission)
    }
}
