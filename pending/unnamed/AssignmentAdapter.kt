package unnamed

/**
 * Field names are written in the same order as fieldNames, so read's selectName indices 0..2 map
 * to key, reasonNotAllocated and assignmentValue.
 */
object AssignmentAdapter : ResponseAdapter2<Assignment> {
    @JvmField
    val fieldNames: List<String> =
        listOf("key", "reasonNotAllocated", "assignmentValue")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Assignment) {
        writer.name("key")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.key)

        writer.name("reasonNotAllocated")
        CommonAdapters.nullable(ScalarAdapter.REASON_NOT_ALLOCATED).write(writer, customScalarAdapters, value.reasonNotAllocated)

        writer.name("assignmentValue")
        CommonAdapters.nullable(CommonAdapters.obj(ValueTypeAdapter, false)).write(
            writer,
            customScalarAdapters,
            value.assignmentValue
        )
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Assignment {
        var key: String? = null
        var reasonNotAllocated: ReasonNotAllocated? = null
        var assignmentValue: AssignmentValue2? = null

        while (true) {
            // Any index outside 0..2 ends the loop and builds the result from whatever fields were
            // seen.
            when (reader.selectName(fieldNames)) {
                0 -> key = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> reasonNotAllocated = CommonAdapters.nullable(ScalarAdapter.REASON_NOT_ALLOCATED).read(reader, customScalarAdapters)
                2 -> assignmentValue = CommonAdapters.nullable(CommonAdapters.obj(ValueTypeAdapter, false)).read(reader, customScalarAdapters)
                else -> {
                    // Only key is required and goes to ReaderErrors.missingField when absent; the
                    // other two may stay null.
                    return Assignment(
                        key ?: ReaderErrors.missingField(reader, "key"),
                        reasonNotAllocated,
                        assignmentValue
                    )
                }
            }
        }
    }
}
