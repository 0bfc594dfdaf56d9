package unnamed

object TicketCodeAdapter2 : ResponseAdapter2<TicketCodeInput> {
    private val FIELD_NAMES: List<String> = listOf("ticketCode")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: TicketCodeInput
    ) {
        // The name is always written, so a null ticketCode still appears in the output.
        writer.name("ticketCode")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.ticketCode)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TicketCodeInput {
        var ticketCode: String? = null
        // The loop runs until selectName returns an index outside FIELD_NAMES; a ticketCode that
        // is absent stays null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> ticketCode = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        return TicketCodeInput(ticketCode = ticketCode)
    }
}
