package unnamed

object TypenameFieldAdapter7 : ResponseAdapter2<FragmentImageFields.ImageSize8> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): FragmentImageFields.ImageSize8 {
        var typename: String? = null

        while (true) {
            // The loop stops at the first name not in RESPONSE_NAMES. Those names are left for the
            // rewind below.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding lets DimensionsImageAdapter read the same object from its start, including
        // fields the loop skipped.
        reader.rewind()
        val imageSizeAttributes = DimensionsImageAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required. The check runs after the nested read.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return FragmentImageFields.ImageSize8(typename, imageSizeAttributes)
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: FragmentImageFields.ImageSize8) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)

        DimensionsImageAdapter.responseNames
        DimensionsImageAdapter.toJson(writer, customScalarAdapters, value.imageSizeAttributes)
    }
}
