package unnamed

public object TextFieldAdapter9 : ResponseAdapter2<Highlights> {
    /**
     * selectName returns an index into this list, so 0 means "text".
     */
    public val RESPONSE_NAMES: List<String> = listOf("text")

    public override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        `value`: Highlights,
    ) {
        writer.name("text")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.text)
    }

    public override fun read(reader: ResponseJsonReader, customScalarAdapters: CustomScalarAdapters2):
            Highlights {
        var text: String? = null

        // Reading stops at the first index other than 0; if "text" never appears, it stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = CommonAdapters.nullableStringAdapter.read(reader,
                    customScalarAdapters) as String?
                else -> break
            }
        }
        return Highlights(
            text = text,
        )
    }
}
