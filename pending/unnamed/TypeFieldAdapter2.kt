package unnamed

/**
 * Maps the single "type" field to and from its enum raw value.
 */
internal object TypeFieldAdapter2: ResponseAdapter2<TicketDetails3> {

    val responseNames = listOf("type")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TicketDetails3) {
        writer.name("type")
        val it = value.type
        writer.value(it.rawValue)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TicketDetails3 {
        var type: TicketType2? = null

        // Reading stops at the first name not in responseNames.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> type = reader.readText(
                    customScalarAdapters = customScalarAdapters
                ).let {
                    // An unrecognised raw value becomes UNKNOWN__ instead of failing the read.
                    TicketType2.entries.find { value ->
                        value.rawValue == it
                    } ?: TicketType2.UNKNOWN__
                }
                else -> break
            }
        }

        // A missing "type" key is reported through missingField.
        return TicketDetails3(
            type = type ?: ReaderErrors.missingField(
                reader,
                "type"
            )
        )
    }

}
