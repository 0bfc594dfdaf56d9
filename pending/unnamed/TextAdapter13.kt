package unnamed

object TextAdapter13 : ResponseAdapter<Text> {
    val RESPONSE_NAMES = listOf("text")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Text {
        var text: String? = null
        while (true) {
            // Index 0 means "text". Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "text" never appears, text stays null.
        return Text(text = text)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Text) {
        writer.name("text")
        CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
