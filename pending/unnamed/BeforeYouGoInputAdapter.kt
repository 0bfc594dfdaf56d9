package unnamed

object BeforeYouGoInputAdapter: ResponseAdapter2<TicketDetails> {
    private val FIELD_NAMES = listOf(
        "beforeYouGo",
        "type",
    )

    /**
     * Fields may arrive in any order. Any index other than 0 or 1 ends the loop.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TicketDetails {
        var beforeYouGo: List<BeforeYouGoItem>? = null
        var type: TicketType2? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> beforeYouGo = CommonAdapters.list(CommonAdapters.obj(BeforeYouGoItemAdapter, false)).read(reader, customScalarAdapters)
                1 -> {
                    val rawValue = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // A raw type this client does not know maps to UNKNOWN__ rather than failing.
                    type = TicketType2.entries.firstOrNull { it.rawValue == rawValue } ?: TicketType2.UNKNOWN__
                }
                else -> break@loop
            }
        }

        // Both fields are required, so a missing one raises through ReaderErrors.
        return TicketDetails(
            beforeYouGo = beforeYouGo ?: ReaderErrors.missingField(reader, "beforeYouGo"),
            type = type ?: ReaderErrors.missingField(reader, "type")
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TicketDetails) {
        writer.name("beforeYouGo")
        CommonAdapters.list(CommonAdapters.obj(BeforeYouGoItemAdapter, false)).write(writer, customScalarAdapters, value.beforeYouGo)
        writer.name("type")
        // Writes the raw string, so the output matches what read accepts.
        writer.value(value.type.rawValue)
    }
}
