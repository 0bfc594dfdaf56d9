package unnamed

internal object DescriptionAdapter2 : ValueCodec<LongDescription> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LongDescription {
        var description: String? = null
        // Loops while the next name is "description"; a repeat keeps the last value, and absence
        // leaves null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            description = ScalarAdapters.nullableString.read(reader, customScalarAdapters)
        }
        return LongDescription(description)
    }

    override fun write(
        writer: JsonValueWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LongDescription,
    ) {
        // Written even when description is null.
        writer.name(DESCRIPTION)
        ScalarAdapters.nullableString.write(writer, customScalarAdapters, value.description)
    }

    private const val DESCRIPTION = "description"
    private val RESPONSE_NAMES = listOf(DESCRIPTION)
}
