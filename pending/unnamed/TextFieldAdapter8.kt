package unnamed

object TextFieldAdapter8 : ResponseAdapter2<Text> {
    val RESPONSE_NAMES = listOf("text")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Text) {
        writer.name("text")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Text {
        var text: String? = null

        // Any selectName result other than 0 ends the loop; if "text" never appears, Text gets
        // null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Text(text)
    }
}
