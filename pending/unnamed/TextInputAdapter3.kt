package unnamed

/**
 * Reads and writes the single "text" field of Field.
 */
object TextInputAdapter3 : ResponseAdapter2<Field> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Field {
        var text: String? = null
        loop@
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // 0 is the index of "text" in RESPONSE_FIELDS; any other result ends reading.
                0 -> {
                    text = Adapters2.nullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                }
                else -> {
                    break@loop
                }
            }

        }
        // text stays null when the field is absent.
        return Field(text)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Field) {
        writer.name("text")
        Adapters2.nullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    private val RESPONSE_FIELDS = listOf("text")
    
}
