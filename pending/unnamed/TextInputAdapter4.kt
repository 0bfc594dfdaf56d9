package unnamed

public object TextInputAdapter : lc<TextInput> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun h(reader: qca, customScalarAdapters: dl5): TextInput {
        var text: String? = null
        // Loops while reader.A returns 0 (text). A repeated text keeps the last value, and none
        // leaves text null.
        while (reader.A(RESPONSE_NAMES) == 0) {
            text = vc.f.fromJson(reader, customScalarAdapters)
        }
        return TextInput(text = text)
    }

    override fun j(writer: nda, customScalarAdapters: dl5, value: TextInput) {
        writer.p("text")
        vc.f.toJson(writer, customScalarAdapters, value.text)
    }
}
