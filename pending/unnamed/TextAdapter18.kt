package unnamed

internal object TextAdapter18 : ResponseAdapter2<TextBlock> {
    private val RESPONSE_NAMES = listOf("text")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): TextBlock {
        var text: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null and a missing field both leave text null.
                0 -> text = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        return TextBlock(text)
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TextBlock) {
        // The text key is always written, even when the value is null.
        writer.name("text")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.text)
    }
}
