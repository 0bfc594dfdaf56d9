package unnamed

object DurationAdapter3 : ResponseAdapter<OnFlexibleDuration> {

    val typenameKeys = listOf("from", "to", "unit")

    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnFlexibleDuration {
        var from: Int? = null
        var to: Int? = null
        var unit: DurationUnit2? = null

        // Fields may come in any order; the first unmatched name ends the read. Fields that never
        // appear stay null.
        while (true) {
            when (reader.selectName(typenameKeys)) {
                0 -> from = CommonAdapters.nullableDestinationAdapter.read(reader, customScalarAdapters)
                1 -> to = CommonAdapters.nullableDestinationAdapter.read(reader, customScalarAdapters)
                2 -> unit = CommonAdapters.nullable(ValueAdapter.ADAPTER_S)
                    .read(reader, customScalarAdapters)
                else -> return OnFlexibleDuration(from, to, unit)
            }
        }
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnFlexibleDuration
    ) {
        // All three names are written even when their values are null, so the written object
        // always has the same keys.
        writer.name("from")
        CommonAdapters.nullableDestinationAdapter.write(writer, customScalarAdapters, value.from)
        writer.name("to")
        CommonAdapters.nullableDestinationAdapter.write(writer, customScalarAdapters, value.to)
        writer.name("unit")
        CommonAdapters.nullable(ValueAdapter.ADAPTER_S)
            .write(writer, customScalarAdapters, value.unit)
    }
}
