package unnamed

/**
 * Read and write an ID as a string
 */
object IdAdapter3 : ResponseAdapter2<ConfirmationId> {
    val RESPONSE_NAMES = listOf("id")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ConfirmationId) {
        writer.name("id")
        writer.value(value.id)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ConfirmationId {
        var id: String? = null

        // Reading continues while the next name is id. A repeated id keeps the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // a null id is read as an empty string
            id = StringAdapters.readText(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
        }

        // An explicit null id was already turned into an empty id above, so only an absent field
        // raises here.
        return ConfirmationId(id ?: ReaderErrors.missingField(reader, "id"))
    }
}
