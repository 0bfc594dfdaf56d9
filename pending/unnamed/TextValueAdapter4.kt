package unnamed

internal object TextValueAdapter4 : ValueCodec<TextValue4> {
    val responseFields: List<String> = listOf("text")

    override fun write(writer: nda, customScalarAdapters: dl5, value: TextValue4) {
        writer.p("text")
        GraphQlAdapters2.nullableStringAdapter.write(writer, customScalarAdapters, value.text)
    }

    override fun read(reader: JsonValueReader, customScalarAdapters: dl5): TextValue4 {
        var text: String? = null

        while (true) {
            // Index 0 is "text". Any other result ends the loop.
            when (reader.selectName(responseFields)) {
                0 -> text = GraphQlAdapters2.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // "text" is optional. If it is absent or null, the value stays null and nothing is thrown.
        return TextValue4(text)
    }
}
