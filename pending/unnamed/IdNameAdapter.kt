package unnamed

object IdNameAdapter: ResponseAdapter2<EventV4.TicketComponent4.Attraction5> {
    val ID_NAME_FIELD_NAMES: List<String> = listOf("id", "name")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: EventV4.TicketComponent4.Attraction5) {
        writer.name("id")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters2.stringAdapter.write(writer, customScalarAdapters, value.name)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): EventV4.TicketComponent4.Attraction5 {
        var id: String? = null
        var name: String? = null
        // Reading stops at the first name not in ID_NAME_FIELD_NAMES.
        while (true) {
            when (reader.selectName(ID_NAME_FIELD_NAMES)) {
                // A null id becomes an empty string, so missingField fires only when the id key is
                // absent.
                0 -> id = Adapters2.stringAdapter.read(reader, customScalarAdapters) ?: ""
                1 -> name = Adapters2.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        return EventV4.TicketComponent4.Attraction5(
            id = id ?: throw FieldAssertions.missingField(reader, "id"),
            name = name ?: throw FieldAssertions.missingField(reader, "name")
        )
    }
}
