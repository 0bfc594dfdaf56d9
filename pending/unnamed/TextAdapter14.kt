package unnamed

/**
 * Reads and writes an object whose only field is "text".
 */
object TextAdapter14 : ResponseAdapter2<TextValue> {
    private val responseFieldNames = listOf("text")

    override fun read(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters2): TextValue {
        var text: String? = null
        // Reading stops at the first name other than "text". A missing or null text yields
        // TextValue(null), and a repeated "text" keeps the last value.
        while (reader.selectName(responseFieldNames) == 0) {
            text = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
        }
        return TextValue(text)
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TextValue) {
        writer.name("text")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.text)
    }
}
