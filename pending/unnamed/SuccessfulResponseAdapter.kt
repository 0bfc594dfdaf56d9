package unnamed

object SuccessfulResponseAdapter : ResponseAdapter<FlagValue2> {
    val FIELD_NAMES = listOf(
        "successful"
    )
    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FlagValue2 {
        var successful: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 ->
                    successful = nullableBooleanAdapter.read(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // Never calls missingField. An absent or null successful field yields FlagValue2 with
        // successful null, so callers must handle that case.
        return FlagValue2(
            successful = successful,
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FlagValue2,
    ) {
        writer.name("successful")
        nullableBooleanAdapter.write(writer, customScalarAdapters, value.successful)
    }
}
