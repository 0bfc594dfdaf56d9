package unnamed

object StatusResultAdapter : ResponseAdapter2<TravelCompanionInvitation> {

    val FIELD_NAMES = listOf("status", "summary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TravelCompanionInvitation {
        var status: Status2? = null
        var summary: Summary2? = null

        // Any index other than 0 or 1 ends the reading loop.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {

                0 -> {
                    status = Status2.safeValueOf(MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters"))
                }

                1 -> {
                    summary = CommonAdapters.nullable(CommonAdapters.withNullability(BookingDetailsAdapter4, false)).fromJson(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        // Status is required, so its absence goes to ReaderErrors.missingField. Summary is
        // optional and stays null if absent.
        return TravelCompanionInvitation(
            status = status ?: run { ReaderErrors.missingField(reader, "status") },
            summary = summary
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TravelCompanionInvitation) {
        writer.name("status")
        writer.stringValue(value.status.rawValue)

        // The summary key is always written, through the nullable wrapper.
        writer.name("summary")
        CommonAdapters.nullable(CommonAdapters.withNullability(BookingDetailsAdapter4, false)).toJson(writer, customScalarAdapters, value.summary)
    }
}
