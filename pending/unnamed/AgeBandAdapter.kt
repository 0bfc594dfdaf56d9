package unnamed

public object AgeBandAdapter : ResponseAdapter2<AgeBandConfig> {
    public val RESPONSE_NAMES: List<String> = listOf("ageBand", "minAge", "maxAge", "minPerBooking", "maxPerBooking", "countableAsAdult")

    override fun write(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters2, value: AgeBandConfig) {
        writer.name("ageBand")
        value.ageBand.rawValue.let(writer::stringValue)
        writer.name("minAge")
        // Each writeIntAndName call writes a value and then the name of the next field. The call
        // order must therefore stay in step with RESPONSE_NAMES. For example, this call writes
        // minAge and then the name "maxAge".
        MiscUtils.writeIntAndName(value.minAge, CommonAdapters.destinationAdapter, writer, customScalarAdapters, "maxAge")
        MiscUtils.writeIntAndName(value.maxAge, CommonAdapters.destinationAdapter, writer, customScalarAdapters, "minPerBooking")
        MiscUtils.writeIntAndName(value.minPerBooking, CommonAdapters.destinationAdapter, writer, customScalarAdapters, "maxPerBooking")
        MiscUtils.writeIntAndName(value.maxPerBooking, CommonAdapters.destinationAdapter, writer, customScalarAdapters, "countableAsAdult")
        // Its name "countableAsAdult" was already written by the previous call.
        CommonAdapters.booleanAdapter.write(writer, customScalarAdapters, value.countableAsAdult)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): AgeBandConfig {
        var ageBand: AgeBand3? = null
        var minAge: Int? = null
        var maxAge: Int? = null
        var minPerBooking: Int? = null
        var maxPerBooking: Int? = null
        var countableAsAdult: Boolean? = null

        while (true) {
            // Branch indices 0 to 5 must match the order of RESPONSE_NAMES. Any other index ends
            // the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val safeValue = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // A raw value that is not recognised maps to UNKNOWN__. As a result, ageBand
                    // is null only when the field is absent.
                    ageBand = AgeBand3.entries.firstOrNull { it.rawValue == safeValue } ?: AgeBand3.UNKNOWN__
                }
                1 -> minAge = CommonAdapters.destinationAdapter.read(reader, customScalarAdapters)
                2 -> maxAge = CommonAdapters.destinationAdapter.read(reader, customScalarAdapters)
                3 -> minPerBooking = CommonAdapters.destinationAdapter.read(reader, customScalarAdapters)
                4 -> maxPerBooking = CommonAdapters.destinationAdapter.read(reader, customScalarAdapters)
                5 -> countableAsAdult = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is required. The throw keeps the value non-null below even if missingField
        // returns normally.
        if (ageBand == null) {
            ReaderErrors.missingField(reader, "ageBand")
            throw NullPointerException()
        }
        if (minAge == null) {
            ReaderErrors.missingField(reader, "minAge")
            throw NullPointerException()
        }
        if (maxAge == null) {
            ReaderErrors.missingField(reader, "maxAge")
            throw NullPointerException()
        }
        if (minPerBooking == null) {
            ReaderErrors.missingField(reader, "minPerBooking")
            throw NullPointerException()
        }
        if (maxPerBooking == null) {
            ReaderErrors.missingField(reader, "maxPerBooking")
            throw NullPointerException()
        }
        if (countableAsAdult == null) {
            ReaderErrors.missingField(reader, "countableAsAdult")
            throw NullPointerException()
        }
        return AgeBandConfig(ageBand, minAge, maxAge, minPerBooking, maxPerBooking, countableAsAdult)
    }
}
