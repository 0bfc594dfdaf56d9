package unnamed

public object AcceptTravelCompanionInvitationAdapter : ResponseAdapter2<AcceptTravelCompanionInvitationData> {
    public val RESPONSE_PATH: List<String> = listOf("acceptTravelCompanionInvitation")

    override fun r(reader: pca, customScalarAdapters: CustomScalarAdapters2): AcceptTravelCompanionInvitationData {
        var acceptTravelCompanionInvitation: AcceptTravelCompanionInvitation? = null
        // The loop stops on any index other than 0. If the field is absent the result holds null,
        // and if it repeats the last read wins.
        while (reader.A(RESPONSE_PATH) == 0) {
            acceptTravelCompanionInvitation = CommonAdapters.nullable(CommonAdapters.list(InvitationResultAdapter, true))
                .r(reader, customScalarAdapters)
        }
        return AcceptTravelCompanionInvitationData(acceptTravelCompanionInvitation)
    }

    override fun q(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: AcceptTravelCompanionInvitationData) {
        writer.p("acceptTravelCompanionInvitation")
        // Writing uses the same nullable list adapter as reading, so null is written out rather
        // than skipped.
        CommonAdapters.nullable(CommonAdapters.list(InvitationResultAdapter, true))
            .q(writer, customScalarAdapters, value.acceptTravelCompanionInvitation)
    }
}
