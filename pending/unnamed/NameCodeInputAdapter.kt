package unnamed

object NameCodeInputAdapter : ResponseAdapter<NameCodeInput> {
    val RESPONSE_NAMES = listOf("name", "code")

    override fun read(reader: ResponseReader, customScalarAdapters: ResponseScalarAdapters): NameCodeInput {
        var name: String? = null
        var code: String? = null

        // Loops until selectName reports a name outside RESPONSE_NAMES. Missing fields stay null,
        // and a repeated key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> code = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> return NameCodeInput(name, code)
            }
        }
    }

    /**
     * Both keys are always written, even when their value is null.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: ResponseScalarAdapters, value: NameCodeInput) {
        writer.name("name")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("code")
        CommonAdapters.nullableStringAdapter.write(
            writer,
            customScalarAdapters,
            value.code
        )
    }
}
