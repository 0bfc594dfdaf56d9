package unnamed

internal object IdNameAdapter3 : ResponseAdapter2<Destination> {
    private val responseNames: List<String> = listOf("id", "name")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Destination {
        var id: String? = null
        var name: String? = null
        // Fields may come in any order; an unknown name ends the loop.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // A null id reads as an empty string, so missingField fires for id only when the
                // key is absent.
                0 -> id = AnalyticsMmbUseCaseImpl2.readText(reader, customScalarAdapters) ?: ""
                1 -> name = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent id or name fails through missingField instead of building a partial
        // Destination.
        return Destination(
            destinationId = id ?: FieldErrors.missingField(reader, "id"),
            destinationName = name ?: FieldErrors.missingField(reader, "name")
        )
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: Destination
    ) {
        writer.name("id")
        // The id is written directly, not through the text adapter used when reading.
        writer.value(value.destinationId)
        writer.name("name")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.destinationName)
    }
}
