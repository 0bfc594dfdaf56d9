package unnamed

object IdFieldReader {
    val responseNames: List<kotlin.String> = listOf("id")

    /**
     * Reads fields until selectName stops matching "id". A null text becomes "", and an id never
     * seen fails through missingField.
     */
    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): IdField {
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
        return IdField(
            id = id ?: ReaderErrors.missingField(reader, "id")
        )
    }
}
