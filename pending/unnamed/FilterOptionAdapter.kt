package unnamed

public object FilterOptionAdapter : ResponseAdapter2<DurationOption> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches below match
     * by that position.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "minimum",
            "maximum",
            "name",
            "available",
            "selected",
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
            DurationOption {
        // minimum and maximum may stay null; name, available and selected must appear.
        var minimum: Int? = null
        var maximum: Int? = null
        var name: String? = null
        var available: Boolean? = null
        var selected: Boolean? = null
        // The loop ends once selectName returns an index outside 0..4.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> minimum = Adapters2.nullableDestinationAdapter.fromJson(reader,
                    customScalarAdapters)
                1 -> maximum = Adapters2.nullableDestinationAdapter.fromJson(reader,
                    customScalarAdapters)
                2 -> name = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
                3 -> available = Adapters2.booleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> selected = Adapters2.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing name, available or selected goes to ReaderErrors.missingField.
        return DurationOption(
            minimum = minimum,
            maximum = maximum,
            name = name ?: ReaderErrors.missingField(reader, "name"),
            available = available ?: ReaderErrors.missingField(reader, "available"),
            selected = selected ?: ReaderErrors.missingField(reader, "selected"),
        )
    }

    /**
     * Writes all five fields in RESPONSE_NAMES order; minimum and maximum are named even when
     * null.
     */
    public override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        `value`: DurationOption,
    ) {
        writer.name("minimum")
        Adapters2.nullableDestinationAdapter.toJson(writer, customScalarAdapters,
            `value`.minimum)
        writer.name("maximum")
        Adapters2.nullableDestinationAdapter.toJson(writer, customScalarAdapters,
            `value`.maximum)
        writer.name("name")
        Adapters2.stringAdapter.toJson(writer, customScalarAdapters, `value`.name)
        writer.name("available")
        Adapters2.booleanAdapter.toJson(writer, customScalarAdapters, `value`.available)
        writer.name("selected")
        Adapters2.booleanAdapter.toJson(writer, customScalarAdapters, `value`.selected)
    }
}
