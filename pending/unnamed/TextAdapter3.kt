package unnamed

internal object TextAdapter3 : ResponseAdapter2<TextData> {
    private val FIELD_NAMES = listOf("text")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TextData {
        var text: String? = null

        // selectName gives 0 only for "text". Any other name ends the loop, so an absent field
        // leaves text null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> text = Adapters2.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        return TextData(
            text = text
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TextData) {
        // The key is always written, even when text is null.
        writer.name("text")
        Adapters2.nullableStringAdapter.write(writer, customScalarAdapters, value.text)
    }
}
