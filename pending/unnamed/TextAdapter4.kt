package unnamed

object TextAdapter4 : lc {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun h(reader: qca, customScalarAdapters: dl5): Any {
        var text: String? = null
        // A null text is kept; the loop ends when the next name is not text.
        while (reader.A(RESPONSE_NAMES) == 0) {
            text = vc.f.fromJson(reader, customScalarAdapters) as String?
        }
        return TextValue4(text)
    }

    override fun j(writer: nda, customScalarAdapters: dl5, value: Any?) {
        val textValue = value as TextValue4
        // The field is written even when text is null.
        writer.p("text")
        vc.f.toJson(writer, customScalarAdapters, textValue.text)
    }
}
