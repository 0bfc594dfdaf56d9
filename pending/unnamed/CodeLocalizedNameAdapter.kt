package unnamed

object CodeLocalizedNameAdapter : ResponseAdapter2<OfferedLanguage> {
    val RESPONSE_NAMES: List<String> = listOf(
        "code",
        "localizedName",
    )
    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: OfferedLanguage,
    ) {
        writer.name("code").run { (stringAdapter).write(writer, customScalarAdapters, value.code) }
        writer.name("localizedName").run { (stringAdapter).write(writer, customScalarAdapters, value.localizedName) } }
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): OfferedLanguage {
        var code: String? = null
        var localizedName: String? = null

        // The first name outside RESPONSE_NAMES ends the read by returning. Both fields are
        // required. code is checked before localizedName, so a missing code is reported first.
        while(true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> code = (stringAdapter).read(reader, customScalarAdapters)
            1 -> localizedName = (stringAdapter).read(reader, customScalarAdapters)
            else -> return OfferedLanguage(
                code = code ?: ReaderErrors.missingField(reader, "code"),
                localizedName = localizedName ?: ReaderErrors.missingField(reader, "localizedName"),
            )
        }
    }
}
