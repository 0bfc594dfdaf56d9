package unnamed

/**
 * Reads an object whose only known field is "text". An absent or null text gives TextValue(null).
 */
internal object TextAdapter15 : ResponseAdapter<TextValue> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TextValue {
        var text: String? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> text = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return TextValue(text = text)
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TextValue,
    ) {
        writer.name("text")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.text)
    }

    /**
     * This is set during object initialization, before read can run, although it is declared after
     * read.
     */
    private val fieldNames = listOf("text")
}
