package unnamed

public object TrackSearchPageVisitAdapter : ResponseAdapter2<TrackSearchPageVisitData> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "trackSearchPageVisit")

    override fun write(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters2,
            `value`: TrackSearchPageVisitData,
    ) {
        writer.name("trackSearchPageVisit")
        // A null value is allowed and is written out as null.
        CommonAdapters.nullable(CommonAdapters.list(TrackSearchPageVisitDataAdapter,
                false)).write(writer, customScalarAdapters, value.trackSearchPageVisit)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
            TrackSearchPageVisitData {
        // A response where the field is absent and one where it is null both give null. No
        // missing-field error is raised.
        var trackSearchPageVisit: FlagValueB? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The decoded list is cast to FlagValueB?. The cast throws if the runtime type
                // differs.
                0 -> trackSearchPageVisit =
                        CommonAdapters.nullable(CommonAdapters.list(TrackSearchPageVisitDataAdapter,
                        false)).read(reader, customScalarAdapters) as FlagValueB?
                else -> break
            }
        }
        return TrackSearchPageVisitData(
            trackSearchPageVisit = trackSearchPageVisit
        )
    }
}
