package unnamed

object ImageAdapter3 : ResponseAdapter2<Image> {
    private val FieldNames = listOf("height", "width", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Image {
        var height: Int? = null
        var width: Int? = null
        var url: String? = null
        while (true) {
            when (reader.selectName(FieldNames)) {
                0 -> height = CommonAdapters.destinationAdapter.fromJson(
                    reader,
                    customScalarAdapters
                ) as Int?

                1 -> width = CommonAdapters.destinationAdapter.fromJson(
                    reader,
                    customScalarAdapters
                ) as Int?

                2 -> url = CommonAdapters.stringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                ) as String?

                else -> break
            }
        }
        // All three fields are required; a missing one goes through missingField instead of
        // defaulting.
        return Image(
            height ?: ReaderErrors.missingField(reader, "height"),
            width ?: ReaderErrors.missingField(reader, "width"),
            url ?: ReaderErrors.missingField(reader, "url")
        )
    }

    override fun toJson(
        writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters2,
        value: Image
    ) {
        writer.name("height")
        // Writes the height value and then the name "width", so each call ends by opening the next
        // field. Keep this order.
        MiscUtils.writeIntAndName(
            value.height,
            CommonAdapters.destinationAdapter,
            writer,
            customScalarAdapters,
            "width"
        )
        MiscUtils.writeIntAndName(
            value.width,
            CommonAdapters.destinationAdapter,
            writer,
            customScalarAdapters,
            "url"
        )
        // Supplies the value for the "url" name that the previous call wrote.
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
