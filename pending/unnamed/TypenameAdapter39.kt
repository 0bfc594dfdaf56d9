package unnamed

object TypenameAdapter39 : ResponseAdapter2<ImageSize2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters2
    ): ImageSize2 {
        var __typename: String? = null
        // Reads until a field outside RESPONSE_NAMES appears. Only __typename is read here.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinds so the fragment adapter reads the same object from the start, including fields
        // skipped above.
        reader.rewind()

        val imageSizeAttributes = DimensionsImageAdapter.fromJson(reader, customScalarAdapters)

        return ImageSize2(
            __typename = __typename ?: JsonAssertions.missingField(reader, "__typename"),
            imageSizeAttributes = imageSizeAttributes
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: ImageSize2
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields are written into the same object, after __typename.
        DimensionsImageAdapter.toJson(writer, customScalarAdapters, value.imageSizeAttributes)
    }
}
