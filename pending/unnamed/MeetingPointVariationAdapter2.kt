package unnamed

abstract class MeetingPointVariationAdapter2 : mc {
    companion object {
        @JvmField
        val _meetingPointVariationResponseAdapter_ItineraryStartPointWithVariationName =
                listOf("variation", "meetingPointName")

        @JvmStatic
        fun fromReader(reader: pca, customScalarAdapters: el5): ProductItineraryStartPointAttributes {
            var variation: MeetingPointVariation? = null
            var meetingPointName: String? = null
            // Reads until reader.A returns an index other than 0 or 1. Absent fields stay null,
            // and a repeated field keeps its last value.
            while (true) {
                when (reader.A(_meetingPointVariationResponseAdapter_ItineraryStartPointWithVariationName)) {
                    0 -> variation = wc.b(ValueAdapter.adapter).fromJson(reader, customScalarAdapters) as MeetingPointVariation?
                    1 -> meetingPointName = wc.f.fromJson(reader, customScalarAdapters) as String?
                    else -> break
                }
            }
            return ProductItineraryStartPointAttributes(variation, meetingPointName)
        }
    }
}
