package unnamed

object TextFieldAdapter2 : ValueCodec<TextWrapper> {
    val RESPONSE_NAMES = listOf("text")

    override fun read(reader: ResponseReader, customScalarAdapters: ScalarAdapterRegistry): TextWrapper {
        var text: TitleDescription? = null

        while (true) {
            // selectName gives the index of the key in RESPONSE_NAMES, so 0 means "text". Any
            // other result ends the loop, and text stays null if the key never appeared.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    text =
                        AdapterFactory.nullable(AdapterFactory.withNullability(TitleDescriptionAdapter, false))
                            .read(reader, customScalarAdapters) as TitleDescription?
                }
                else -> break
            }
        }

        return TextWrapper(text = text)
    }

    override fun write(writer: ResponseWriter, customScalarAdapters: ScalarAdapterRegistry, value: TextWrapper) {
        writer.name("text")
        AdapterFactory.nullable(AdapterFactory.withNullability(TitleDescriptionAdapter, false))
            .write(writer, customScalarAdapters, value.text)
    }

}
