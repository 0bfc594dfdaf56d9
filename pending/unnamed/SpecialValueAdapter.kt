package unnamed

object SpecialValueAdapter : ResponseAdapter2<PriceInfo> {
    /**
     * The list order sets the indices matched below: 0 header, 1 value, 2 special.
     */
    private val RESPONSE_NAMES = listOf("header", "value", "special")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PriceInfo {
        var header: String? = null
        var value: ValueType2? = null
        var special: HeaderValues? = null
        // Fields may arrive in any order. Any other index ends reading.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> header = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> value = CommonAdapters.obj(RangeAdapter, false).read(reader, customScalarAdapters)
                2 -> special = CommonAdapters.obj(HeaderValuesAdapter4, false).read(reader, customScalarAdapters)
                else -> return PriceInfo(
                    header = header ?: ReaderErrors.missingField(reader, "header"),
                    value = value ?: ReaderErrors.missingField(reader, "value"),
                    special = special ?: ReaderErrors.missingField(reader, "special")
                )
            }
        }
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: PriceInfo
    ) {
        // Writes the same three fields that read requires.
        writer.name("header")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.header)
        writer.name("value")
        CommonAdapters.obj(RangeAdapter, false).write(writer, customScalarAdapters, value.value)
        writer.name("special")
        CommonAdapters.obj(HeaderValuesAdapter4, false).write(writer, customScalarAdapters, value.special)
    }

}
