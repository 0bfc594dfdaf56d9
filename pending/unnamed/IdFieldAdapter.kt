package unnamed

object IdFieldAdapter : ResponseAdapter2 {
    val responseNames: List<kotlin.String> = listOf("id")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: Any
    ) {
        // Throws ClassCastException unless value is an ActivePipelineId. Only its id field is
        // written.
        val value = value as ActivePipelineId
        writer.name("id")
        return StringAdapter.write(writer, customScalarAdapters, value.id)
    }

    /**
     * Same loop as IdFieldReader: a null text maps to "", and an absent "id" key fails through
     * missingField.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Any {
        var id: kotlin.String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = MiscUtils5.readText(
                    reader,
                    "reader",
                    customScalarAdapters,
                    "customScalarAdapters"
                ) ?: ""
                else -> break
            }
        }
        return ActivePipelineId(
            id = id ?: ReaderErrors.missingField(reader, "id")
        )
    }
}
