package unnamed

object TextFieldAdapter3 : lc {
    @JvmField
    val TEXT_FIELD_NAMES = listOf("text")

    override fun h(reader: qca, customScalarAdapters: dl5): Any {
        var text: String? = null
        // Reads while reader.A returns 0; a repeated "text" keeps the last value, and a missing
        // one leaves text null.
        while (reader.A(TEXT_FIELD_NAMES) == 0) {
            text = vc.f.fromJson(reader, customScalarAdapters) as String?
        }
        return TextField(text)
    }

    override fun j(writer: nda, customScalarAdapters: dl5, value: Any?) {
        val value = value as TextField
        writer.p("text")
        vc.f.toJson(writer, customScalarAdapters, value.text)
    }
}
