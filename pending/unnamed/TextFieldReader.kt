package unnamed

abstract class TextFieldReader : ResponseAdapter2<TextMessageAttributes> {
    companion object {
        @JvmField
        val TEXT_FIELD_NAMES: List<String> = listOf("text")

        @JvmStatic
        fun read(
            reader: ResponseReader,
            customScalarAdapters: CustomScalarAdapters2,
        ): TextMessageAttributes {
            // If "text" appears more than once, the last read value wins. If it is absent,
            // reader.missingField is called instead.
            var textValue: String? = null
            while (reader.selectName(TEXT_FIELD_NAMES) == 0) {
                textValue = CommonAdapters.StringAdapter.read(reader, customScalarAdapters) as String?
            }
            return TextMessageAttributes(
                textValue ?: reader.missingField("text"),
            )
        }
    }
}
