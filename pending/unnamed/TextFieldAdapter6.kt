package unnamed

public object TextFieldAdapter6 : ResponseAdapter2<Title> {
    public val TEXT_PATH: List<String> = listOf("text")

    override fun r(reader: pca, customScalarAdapters: CustomScalarAdapters2): Title {
        var text: String? = null
        // The loop ends on any index other than 0. A repeated "text" keeps the last value, and a
        // missing one gives Title(null).
        while (reader.A(TEXT_PATH) == 0) {
            text = CommonAdapters.nullableStringAdapter.r(reader, customScalarAdapters)
        }
        return Title(text)
    }

    override fun q(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Title) {
        // "text" is always written, even when it is null.
        writer.p("text")
        CommonAdapters.nullableStringAdapter.q(writer, customScalarAdapters, value.text)
    }
}
