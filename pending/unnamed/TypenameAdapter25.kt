/*
 * Converts an object whose __typename sits beside rating-summary fields. fromJson reads __typename
 * first, then RatingSummaryAdapter3 parses the same object again. toJson writes __typename
 * followed by the fields RatingSummaryAdapter3 emits into the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.listOf

object TypenameAdapter25 : ValueCodec {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var typename: String? = null
        // The loop runs while selectName returns 0. A repeated __typename keeps the last value,
        // and if none is read typename stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        // The object is rewound so RatingSummaryAdapter3 reads it from its start.
        reader.rewind()
        val ratingSummary = RatingSummaryAdapter3.fromJson(reader, customScalarAdapters)
        return TypenameWithRatingSummary(typename, ratingSummary)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val item = value as TypenameWithRatingSummary
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, item.typename)
        val fieldNames = RatingSummaryAdapter3.fieldNames
        // No object is begun or ended here, so the enclosing JSON object belongs to the caller.
        RatingSummaryAdapter3.toJson(writer, customScalarAdapters, item.ratingSummary)
    }
}
