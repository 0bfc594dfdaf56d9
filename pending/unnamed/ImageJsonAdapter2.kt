package unnamed

object PrimaryDestinationJsonAdapter : ResponseAdapter {
    val RESPONSE_NAMES = listOf("id", "image")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: PrimaryDestination) {
        writer.name("id")
        JsonWriterHelpers.writeNamedString(value.id, "value", writer, value.id, "image")
        CommonAdapters.nullable(CommonAdapters.list(TypenameFragmentAdapter, true)).toJson(writer, customScalarAdapters, value.image)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PrimaryDestination {
        var id: String? = null
        var image: PrimaryImage? = null
        while (true) {
            // Reads until the first name not in RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                // A present but null id becomes "", so only a missing id key reaches missingField.
                0 -> id = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                1 -> image = CommonAdapters.nullable(CommonAdapters.list(TypenameFragmentAdapter, true)).fromJson(reader, customScalarAdapters) as PrimaryImage?
                else -> break
            }
        }
        return PrimaryDestination(
            id = id ?: StaticHelpers.missingField(reader, "id"),
            image = image
        )
    }
}
