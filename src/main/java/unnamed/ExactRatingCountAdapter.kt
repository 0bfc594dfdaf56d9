/*
 * Converts RatingCountSummary to and from JSON fields. fromJson matches each name against
 * RESPONSE_NAMES, reading index 0 as a double into exactRating and index 1 as an int into count,
 * and stops as soon as selectName returns anything else. toJson writes the same two fields in that
 * order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ExactRatingCountAdapter : Adapter<RatingCountSummary> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingCountSummary {
        var exactRating: Double? = null
        var count: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> exactRating = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required; a missing one goes to missingField instead of defaulting.
        return RatingCountSummary(
            exactRating ?: missingField(reader, "exactRating"),
            count ?: missingField(reader, "count"),
        )
    }

    /**
     * Only the two name/value pairs are written; neither this nor fromJson begins or ends the
     * object, so the caller has to.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingCountSummary) {
        writer.name("exactRating")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.exactRating)
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    /**
     * List order fixes the indices in fromJson, so swapping the entries would send each value to
     * the other field's adapter.
     */
    val RESPONSE_NAMES = listOf("exactRating", "count")
}
