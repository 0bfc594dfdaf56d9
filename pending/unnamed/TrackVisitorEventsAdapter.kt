package unnamed

object TrackVisitorEventsAdapter: ResponseAdapter2<TrackVisitorEventsData> {
    private val FIELD_NAMES = listOf(
        "trackVisitorEvents",
    )

    /**
     * Any index other than 0 ends the loop.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TrackVisitorEventsData {
        var trackVisitorEvents: TrackVisitorEvents? = null

        loop@while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> trackVisitorEvents = CommonAdapters.obj(TrackVisitorEventAdapter, false).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The only field is required, so an empty object raises through ReaderErrors.
        return TrackVisitorEventsData(
            trackVisitorEvents = trackVisitorEvents ?: ReaderErrors.missingField(reader, "trackVisitorEvents")
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TrackVisitorEventsData) {
        writer.name("trackVisitorEvents")
        CommonAdapters.obj(TrackVisitorEventAdapter, false).write(writer, customScalarAdapters, value.trackVisitorEvents)
    }
}
