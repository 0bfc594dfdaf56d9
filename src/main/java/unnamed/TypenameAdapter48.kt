/*
 * Reads and writes ReviewSummary4 as an Apollo adapter. On reading it takes __typename from the
 * leading fields, then rewinds and hands the whole object to ReviewSummaryAttributesAdapter. On
 * writing it emits __typename and lets that adapter add the other fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameAdapter48 : Adapter<ReviewSummary4> {

    public val typenameFields: List<String> = listOf("__typename")

    public override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReviewSummary4 {
        var typename: String? = null

        // selectName returns 0 only for __typename, so the loop stops at the first other name, and
        // a repeated __typename keeps its last value.
        while (reader.selectName(typenameFields) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewinding lets ReviewSummaryAttributesAdapter read the whole object, including fields skipped above.
        reader.rewind()
        val attributes = ReviewSummaryAttributesAdapter.fromJson(reader, customScalarAdapters)

        // missingField is called only when no __typename was read, and the read then fails.
        return ReviewSummary4(
            __typename = typename ?: missingField(reader, "__typename"),
            reviewSummaryAttributes = attributes
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReviewSummary4
    ) {
        // No object is opened or closed here, so the caller must already have begun the enclosing
        // JSON object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ReviewSummaryAttributesAdapter.toJson(writer, customScalarAdapters, value.reviewSummaryAttributes)
    }
}
