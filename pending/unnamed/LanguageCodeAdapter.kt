package unnamed

/**
 * Reads and writes an object whose only field is the string languageCode.
 */
internal object LanguageCodeAdapter : ResponseAdapter<LanguageCode> {
    val languageCodeFields = listOf("languageCode")
    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LanguageCode
    ) {
        writer.name("languageCode")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.languageCode)
    }
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LanguageCode {
        var languageCode: String? = null
        while (true) {
            when (reader.selectName(languageCodeFields)) {
                0 -> languageCode = Adapters.StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // languageCode is required. A missing or null value is reported through missingField
        // before construction.
        if (languageCode == null) {
            FieldAssertions.missingField(reader, "languageCode")
        }
        return LanguageCode(languageCode = languageCode)
    }
}
