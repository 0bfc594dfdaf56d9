package unnamed

object TextFieldAdapter11 : ResponseAdapter2<TextField> {
    private val RESPONSE_NAMES = listOf("text")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): TextField {
        var text: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Text is nullable, so an absent or null value leaves the field null and does not
                // fail.
                0 -> text = Adapters2.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return TextField(
            text = text
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TextField) {
        // A null text is still written under its name.
        writer.name("text")
        Adapters2.nullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
