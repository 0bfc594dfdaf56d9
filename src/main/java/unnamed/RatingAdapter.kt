/*
 * Converts between a JSON object with an integer count and a double exactRating and Rating3
 * through Apollo's Adapter interface. fromJson gathers both fields in any order and requires each
 * of them. toJson writes the two names and values without opening an object, leaving the braces to
 * the caller.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
// reviewSummary(provider: ALL) { count exactRating } of the product card fragment is Rating3.
import unnamed.Rating3 as Rating

internal object RatingAdapter : Adapter<Rating> {
    private val RESPONSE_NAMES = listOf(
        "count",
        "exactRating",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Rating {
        var count: Int? = null
        var exactRating: Double? = null

        // Reading stops once selectName returns an index other than 0 or 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> exactRating = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks test for null, not zero, so {"count":0,"exactRating":4.5} gives Rating(0,
        // 4.5); an object without exactRating is reported through missingField naming that field.
        if (count == null) {
            missingField(reader, "count")
            throw NullPointerException()
        } else if (exactRating == null) {
            missingField(reader, "exactRating")
            throw NullPointerException()
        }

        return Rating(
            count = count,
            exactRating = exactRating,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Rating,
    ) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("exactRating")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.exactRating)
    }
}
