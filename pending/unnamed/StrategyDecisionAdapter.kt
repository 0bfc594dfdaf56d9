package unnamed

object StrategyDecisionAdapter : ResponseAdapter2<ThingsToDoDebug> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ThingsToDoDebug {
        var typename: String? = null
        // Stops at the first name that is not __typename, then rewinds so the attribute adapter
        // reads from the object's start.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = stringAdapter.read(reader, customScalarAdapters)
        }
        reader.rewind()

        val attributes = ExperimentAssignmentAdapter.fromReader(reader, customScalarAdapters)
        return ThingsToDoDebug(
            typename ?: missingField(reader, "__typename"),
            attributes = attributes
        )
    }

    /**
     * All eight attribute fields are written in a fixed order, including nulls, after __typename.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ThingsToDoDebug) {
        writer.name("__typename")
        stringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name("criteria")
        nullableStringAdapter.write(writer, customScalarAdapters, value.attributes.criteria)
        writer.name("fallbackReason")
        nullableStringAdapter.write(writer, customScalarAdapters, value.attributes.fallbackReason)
        writer.name("fallbackUsed")
        nullableBooleanAdapter.write(writer, customScalarAdapters, value.attributes.fallbackUsed)
        writer.name("modelVersion")
        nullableStringAdapter.write(writer, customScalarAdapters, value.attributes.modelVersion)
        writer.name("resolvedStrategy")
        nullableStringAdapter.write(writer, customScalarAdapters, value.attributes.resolvedStrategy)
        writer.name("sourceOfTruth")
        nullableStringAdapter.write(writer, customScalarAdapters, value.attributes.sourceOfTruth)
        writer.name("sourceStrategy")
        nullableStringAdapter.write(writer, customScalarAdapters, value.attributes.sourceStrategy)
        writer.name("treatment")
        nullableStringAdapter.write(writer, customScalarAdapters, value.attributes.treatment)
    }
}
