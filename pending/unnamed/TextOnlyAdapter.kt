package unnamed

object TextOnlyAdapter : ResponseAdapter2<TextValue2> {
    val TEXT_FIELD_NAMES = listOf("text")

    override fun write(writer: qda, customScalarAdapters: CustomScalarAdapters2, value: TextValue2) {
        // The "text" name is written first, then its nullable string.
        writer.p("text")
        CommonAdapters.nullableString.write(writer, customScalarAdapters, value.text)
    }

    override fun read(reader: pca, customScalarAdapters: CustomScalarAdapters2): TextValue2 {
        var text: String? = null
        // Reads until the reader matches no listed field. An absent "text" leaves it null.
        while (true) {
            when (reader.A(TEXT_FIELD_NAMES)) {
                0 -> text = CommonAdapters.nullableString.read(reader, customScalarAdapters)
                else -> return TextValue2(text = text)
            }
        }
    }
}
