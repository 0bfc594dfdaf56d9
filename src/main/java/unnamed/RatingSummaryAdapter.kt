/*
 * Converts a review rating breakdown to and from Apollo JSON with the required fields rating,
 * count and percentage. Writing puts out the names in the same order as RESPONSE_FIELDS, and
 * reading accepts them in any order and then insists that all three are present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.WriterHelpers.writeIntAndName
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary.Breakdown as RatingSummary

internal object RatingSummaryAdapter : Adapter<RatingSummary> {
    private val RESPONSE_FIELDS = listOf("rating", "count", "percentage")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingSummary) {
        writer.name("rating")
        // Only the first name is written directly; the names "count" and "percentage" are passed
        // to writeIntAndName along with the preceding int values.
        writeIntAndName(
            value.rating, IntAdapter, writer, customScalarAdapters, "count"
        )

        writeIntAndName(
            value.count, IntAdapter, writer, customScalarAdapters, "percentage"
        )
        DoubleAdapter.toJson(writer, customScalarAdapters, value.percentage)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingSummary {
        var rating: Int? = null
        var count: Int? = null
        var percentage: Double? = null

        while (true) {
            // The index points into RESPONSE_FIELDS; reading stops once selectName yields anything
            // other than 0, 1 or 2.
            val nameIndex = reader.selectName(RESPONSE_FIELDS)
            when (nameIndex) {
                0 -> rating = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> percentage = DoubleAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }

        // The checks run in the order rating, count, percentage, so input with only "rating":5
        // reports count as the missing field.
        if (rating == null) missingField(reader, "rating")
        if (count == null) missingField(reader, "count")
        if (percentage == null) missingField(reader, "percentage")

        // The constructor takes count first, unlike the field order.
        return RatingSummary(count, rating, percentage)
    }
}
