package unnamed

object MeetingPointAdapter : ResponseAdapter2<MeetingPoint> {
    val RESPONSE_NAMES: List<String> = listOf(
        "meetingPointName",
        "variation",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2,
    ): MeetingPoint {
        // Both fields start as null, so a field absent from the JSON stays null.
        var meetingPointName: String? = null
        var variation: Variation? = null

        while (true) {
            // selectName gives an index into RESPONSE_NAMES. Any result outside 0..1 ends the
            // read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> meetingPointName = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> variation = CommonAdapters.nullable(ValueAdapter.VARIATION_ADAPTER).fromJson(
                    reader,
                    customScalarAdapters,
                )
                else -> break
            }
        }

        // The constructor takes variation first, which is the reverse of the JSON name order.
        return MeetingPoint(variation, meetingPointName)
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: MeetingPoint,
    ) {
        // Both names are always written, even when their values are null.
        writer.name("meetingPointName")
        CommonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.meetingPointName)
        writer.name("variation")
        CommonAdapters.nullable(ValueAdapter.VARIATION_ADAPTER).toJson(writer, customScalarAdapters, value.variation)
    }
}
