package unnamed

object TextAdapter5 : ResponseAdapter<TextData> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TextData {
        var text: TitleDescription? = null
        // Repeated "text" keys keep the last value. Any other name ends the read, and an absent
        // key leaves text null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            text = Adapters.nullable(Adapters.obj(TitleDescriptionAdapter, false))
                .read(reader, customScalarAdapters) as TitleDescription?
        }
        return TextData(text)
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TextData
    ) {
        // Written even when text is null.
        writer.name("text")
        Adapters.nullable(Adapters.obj(TitleDescriptionAdapter, false))
            .write(writer, customScalarAdapters, value.text)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("text")
}
