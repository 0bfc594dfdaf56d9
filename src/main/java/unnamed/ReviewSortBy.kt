package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The schema enum of ReviewsQuery's `$sortBy: ReviewSortBy`. Written and read by raw value; a value
 * the client does not know reads as UNKNOWN__.
 */
enum class ReviewSortBy(val rawValue: String) {
    // chosen: not shown in the code (one per ReviewSortOption, the request side's sort orders)
    BEST_MATCH("BEST_MATCH"),
    FEATURED("FEATURED"),
    DATE("DATE"),
    RATING("RATING"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val ADAPTER: Adapter<ReviewSortBy> = object : Adapter<ReviewSortBy> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewSortBy {
                val rawValue = reader.nextString()
                return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewSortBy) {
                writer.value(value.rawValue)
            }
        }
    }
}
