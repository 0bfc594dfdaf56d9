package unnamed

object TravelCompanionInvitationAdapter : ResponseAdapter2<CompanionSummaryDto> {
    val RESPONSE_NAMES = listOf("travelCompanionInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): CompanionSummaryDto {
        var travelCompanionInvitation: TravelCompanionInvitation? = null
        // An absent key leaves travelCompanionInvitation null, the same as an explicit JSON null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable wrapper accepts JSON null. obj reads the nested object with
                // StatusResultAdapter.
                0 -> travelCompanionInvitation = nullable(obj(StatusResultAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CompanionSummaryDto(
            travelCompanionInvitation = travelCompanionInvitation
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: CompanionSummaryDto) {
        writer.name("travelCompanionInvitation")
        // The field is always written. A null value is written as JSON null.
        nullable(obj(StatusResultAdapter, false)).toJson(writer, customScalarAdapters, value.travelCompanionInvitation)
    }
}
