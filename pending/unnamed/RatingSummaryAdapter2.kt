package unnamed

import kotlin.collections.listOf

object RatingSummaryAdapter2 : ResponseFieldAdapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("rating", "count", "percentage")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapters): RatingSummary {
        var rating: Int? = null
        var count: Int? = null
        var percentage: Double? = null
        while (true) {
            // Reads fields until selectName returns an index outside 0..2. A repeated field keeps
            // its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rating = Adapters2.intAdapter.fromJson(reader, customScalarAdapters) as Int?
                1 -> count = Adapters2.intAdapter.fromJson(reader, customScalarAdapters) as Int?
                2 -> percentage = Adapters2.doubleAdapter.fromJson(reader, customScalarAdapters) as Double?
                else -> {
                    // All three fields are required, and a missing one throws NullPointerException
                    // here.
                    val ratingValue = rating!!
                    val countValue = count!!
                    val percentageValue = percentage!!
                    // The constructor takes percentage first, then rating and count, which is not
                    // the JSON order.
                    return RatingSummary(percentageValue, ratingValue, countValue)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: ScalarAdapters, value: Any?) {
        val summary = value as RatingSummary
        writer.name("rating")
        Adapters2.intAdapter.toJson(writer, customScalarAdapters, summary.rating)
        writer.name("count")
        Adapters2.intAdapter.toJson(writer, customScalarAdapters, summary.count)
        writer.name("percentage")
        Adapters2.doubleAdapter.toJson(writer, customScalarAdapters, summary.percentage)
    }
}
