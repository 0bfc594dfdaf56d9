/*
 * This Apollo adapter reads and writes a rating-breakdown entry with three required fields:
 * rating, count and percentage. Reading loops over field names and fills each slot as its name
 * appears, in any order. It returns once a name outside the list is selected, which also ends the
 * object. Writing emits the three fields in the fixed rating, count, percentage order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.listOf
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary.Breakdown as RatingSummary

object RatingSummaryAdapter2 : Adapter<Any?> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("rating", "count", "percentage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingSummary {
        var rating: Int? = null
        var count: Int? = null
        var percentage: Double? = null
        while (true) {
            // `selectName` gives 0, 1 or 2 for the known names; any other result ends the loop and
            // builds the value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rating = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                2 -> percentage = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
                else -> {
                    // If any field never appeared, its `!!` throws `NullPointerException`. For
                    // example, a JSON object with only rating and count fails on percentage.
                    val ratingValue = rating!!
                    val countValue = count!!
                    val percentageValue = percentage!!
                    // The constructor takes count first, then rating and percentage, which is not
                    // the JSON order.
                    return RatingSummary(countValue, ratingValue, percentageValue)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // Although the adapter is typed for `Any?`, a value that is not a `RatingSummary` fails
        // here with `ClassCastException`.
        val summary = value as RatingSummary
        writer.name("rating")
        IntAdapter.toJson(writer, customScalarAdapters, summary.rating)
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, summary.count)
        writer.name("percentage")
        DoubleAdapter.toJson(writer, customScalarAdapters, summary.percentage)
    }
}
