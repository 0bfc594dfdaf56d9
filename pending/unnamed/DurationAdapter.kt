package unnamed

object DurationAdapter : ResponseAdapter2<OnFixedDuration> {
    private val RESPONSE_NAMES: List<String> = listOf("duration", "unit")

    
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): OnFixedDuration {
        var duration: Int? = null
        var unit: DurationUnit2? = null
        
        // Index 0 reads duration and 1 reads unit. Any other selectName result returns what has
        // been read so far.
        while (true) {
            val i = reader.selectName(RESPONSE_NAMES)
            if (i != 0) {
                if (i != 1) {
                    // A field that never appeared stays null. The constructor takes unit first,
                    // then duration.
                    return OnFixedDuration(unit, duration)
                }
                unit = CommonAdapters.nullable(DurationUnitAdapter.ADAPTER).read(reader, customScalarAdapters) as DurationUnit2?
            } else {
                duration = CommonAdapters.nullableDestinationAdapter.read(reader, customScalarAdapters) as Int?
            }
        }
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: OnFixedDuration) {
        writer.name("duration")
        CommonAdapters.nullableDestinationAdapter.write(writer, customScalarAdapters, value.duration)
        writer.name("unit")
        CommonAdapters.nullable(DurationUnitAdapter.ADAPTER).write(writer, customScalarAdapters, value.unit)
    }
}
