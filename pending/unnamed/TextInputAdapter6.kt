package unnamed

public object TextInputAdapter6 : ResponseAdapter<TextResponse> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "text"
    )
    override public fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TextResponse,
    ) {
        // The name is always written, and its value may be null.
        writer.name("text")
        CommonAdapters.NullableStringAdapter.write(writer, customScalarAdapters, value.text)
    }

    override public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            TextResponse {
        var text: String? = null
        while (true) {
            // Any result other than 0 stops reading. text stays null when the field is absent.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = CommonAdapters.NullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        return TextResponse(
                text = text
                )
    }
}
