package unnamed

public object ProductVariationAdapter : ResponseAdapter2<ItineraryStartPoint2> {
    val NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ItineraryStartPoint2 {
        var __typename: String? = null
        // Only __typename is read here. selectName returns the index of the name in NAMES, and any
        // other result (an unknown name or the end of the object) ends the loop.
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> __typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object, so go back to its start.
        reader.rewind()
        val startPointAttributes = MeetingPointVariationAdapter2.fromReader(reader, customScalarAdapters)

        return ItineraryStartPoint2(
            __typename = __typename ?: ReaderErrors.missingField(reader, "__typename"),
            startPointAttributes = startPointAttributes,
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ItineraryStartPoint2) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written flat into the current object, not nested under a name,
        // matching how fromJson reads them from that same object.
        value.startPointAttributes.run {
            writer.name("variation")
            CommonAdapters.nullable(ValueAdapter.variationAdapter).toJson(writer, customScalarAdapters, variation)
            writer.name("meetingPointName")
            CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, meetingPointName)
        }
    }
}
