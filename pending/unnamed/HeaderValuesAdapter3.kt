package unnamed

object HeaderValuesAdapter3 : ResponseAdapter2<HeaderedValues> {

    val RESPONSE_NAMES: List<String> = listOf("header", "values")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): HeaderedValues {
        // Storage for fields
        var header: String? = null
        var values: List<InputValue2>? = null

        while (true) {
            // Fields may arrive in either order. Reading stops at the first result that is neither
            // 0 nor 1.
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null header is kept for now and reported as missing when the object ends.
                0 -> header = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> values = CommonAdapters.delegate(CommonAdapters.list(InputValueAdapter, false)).read(reader, customScalarAdapters)

                else -> {
                    // Validate non-nullable fields
                    return HeaderedValues(
                        header = header ?: ReaderErrors.missingField(reader, "header"),
                        values = values ?: ReaderErrors.missingField(reader, "values")
                    )
                }
            }
        }
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: HeaderedValues) {
        writer.name("header")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.header)

        writer.name("values")
        // Both fields are required when reading, so write always emits both, with values as a
        // list.
        CommonAdapters.delegate(CommonAdapters.list(InputValueAdapter, false)).writeList(writer, customScalarAdapters, value.values)
    }
}
