package unnamed

object TextAdapter16 : ResponseAdapter2<TextInput> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TextInput {
        var text: String? = null
        while (true) {
            // Any index other than 0 ends the object; text stays null if the field never appears.
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                text = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                continue
            }

            return TextInput(text)
        }
    }

    /**
     * The field is always written, as null when text is null.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TextInput) {
        writer.name("text")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.text)
    }
}
