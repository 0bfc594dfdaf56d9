package unnamed

object TypenameAdapter42 : ResponseAdapter2<TypenameData> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TypenameData) {
        writer.name(name = "__typename")
        stringAdapter.write(writer, customScalarAdapters, value.typename)
        // Assignments fields are written inline into the same object, after __typename.
        AssignmentsAdapter.write(writer, customScalarAdapters, value.assignments)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TypenameData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds so the fragment adapter reads the same object from its start, including fields
        // the loop passed over.
        reader.rewind()
        val assignments = AssignmentsAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename fails through missingField.
        return TypenameData(__typename = __typename ?: missingField(reader, "__typename"), assignments = assignments)
    }
}
