package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The schema enum of ReviewsQuery's `$includes: [ReviewIncludeCriteria!]`: which star ratings the
 * review list keeps. Written and read by raw value; a value the client does not know reads as
 * UNKNOWN__.
 */
enum class ReviewIncludeCriteria(val rawValue: String) {
    // chosen: not shown in the code (one per ReviewFilterOption, the request side's rating filters)
    RATING_1("RATING_1"),
    RATING_2("RATING_2"),
    RATING_3("RATING_3"),
    RATING_4("RATING_4"),
    RATING_5("RATING_5"),
    UNKNOWN__("UNKNOWN__"),
}

/** ReviewsQuery's writer of the includes values (GraphQlAdapter.reviewIncludeCriteria). */
val GraphQlAdapter.Companion.reviewIncludeCriteria: Adapter<ReviewIncludeCriteria>
    get() = ReviewIncludeCriteriaAdapter

object ReviewIncludeCriteriaAdapter : Adapter<ReviewIncludeCriteria> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewIncludeCriteria {
        val rawValue = reader.nextString()
        return ReviewIncludeCriteria.entries.firstOrNull { it.rawValue == rawValue } ?: ReviewIncludeCriteria.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewIncludeCriteria) {
        writer.value(value.rawValue)
    }
}
