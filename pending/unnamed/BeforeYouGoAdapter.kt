package unnamed

object BeforeYouGoAdapter: ResponseAdapter2<TicketDetails2> {
    /**
     * The list order fixes the indices selectName returns: 0 is beforeYouGo and 1 is type.
     */
    val KEYS: List<String> = listOf(
        "beforeYouGo",
        "type",

    )

    override fun fromResponse(reader: PayloadReader, customScalarAdapters: CustomScalarAdapters2): TicketDetails2 {
        var beforeYouGo: ArrayList<Any>? = null
        var type: TicketType2? = null

        while (true) {
            // Any result other than 0 or 1 ends the loop. Fields not yet read stay null.
            when (reader.selectName(KEYS)) {
                0 -> beforeYouGo = CommonAdapters.delegate(CommonAdapters.list(TextAdapter2GROUP.INSTANCE, false)).fromResponse(reader, customScalarAdapters)
                1 -> {
                    type = MiscUtils5.readText(
                        reader,
                        "reader",
                        customScalarAdapters,
                        "customScalarAdapters",

                        ).let { raw_value ->
                        TicketType2.entries.firstOrNull { it.rawValue == raw_value } ?: TicketType2.UNKNOWN__
                    }

                }

                else -> break
            }
        }

        return TicketDetails2(
            beforeYouGo = beforeYouGo ?: ReaderErrors.missingField(
                reader,
                "beforeYouGo",
            ),
            type = type ?: ReaderErrors.missingField(
                reader,
                "type",
            ),
        )
    }

    override fun toResponse(writer: PayloadWriter, customScalarAdapters: CustomScalarAdapters2, value: TicketDetails2) {
        writer.name("beforeYouGo")
        CommonAdapters.delegate(CommonAdapters.list(TextAdapter2GROUP.INSTANCE, false)).writeValue(
            writer,
            customScalarAdapters,
            value.beforeYouGo,
        )

        writer.name("type")
        // An UNKNOWN__ value writes UNKNOWN__'s raw value, not the string originally read.
        writer.value(value.type.rawValue)

    }
}
