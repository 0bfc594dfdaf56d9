/*
 * Converts ReportUserContentReasonMetaAttributes to and from the JSON fields of one object through
 * Apollo's JsonReader and JsonWriter. fromJson collects values by matching names against
 * RESPONSE_FIELDS until a name falls outside the list, then builds the object, requiring only
 * reasonRef. toJson writes the same six names in that order and delegates each value to a built-in
 * string or boolean adapter, or to ApolloScalarAdapter.coordinatesAdapter for comment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object ReportReasonAdapter2 : Adapter<ReportUserContentReasonMetaAttributes> {
    /**
     * A field's position here is its number in fromJson's when branches, so reorder both together.
     */
    val RESPONSE_FIELDS = listOf(
        "reasonRef",
        "localisedReasonPrimaryText",
        "localisedCommentPromptText",
        "localisedReasonSecondaryText",
        "comment",
        "reportable",
    )

    /**
     * Fields may arrive in any order; a field that never appears stays null.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReportUserContentReasonMetaAttributes {
        var reasonRef: String? = null
        var localisedReasonPrimaryText: String? = null
        var localisedCommentPromptText: String? = null
        var localisedReasonSecondaryText: String? = null
        var comment: ReportUserContentReasonPromptVisibility? = null
        var reportable: Boolean? = null
        while (true) {
            // Any result outside 0 to 5 ends the loop and leaves the reader where selectName left
            // it.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> reasonRef = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                1 -> localisedReasonPrimaryText = NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
                2 -> localisedCommentPromptText = NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
                3 -> localisedReasonSecondaryText = NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
                // nullable() lets a JSON null through as null; any other value is cast to
                // ReportUserContentReasonPromptVisibility and throws if the adapter returned
                // something else.
                4 -> comment = ApolloScalarAdapter.coordinatesAdapter.nullable()
                    .fromJson(reader, customScalarAdapters) as ReportUserContentReasonPromptVisibility?
                5 -> reportable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        // A missing reasonRef goes to missingField, which throws, while the other five fields may
        // stay null.
        return ReportUserContentReasonMetaAttributes(
            reasonRef = reasonRef ?: missingField(reader, "reasonRef"),
            localisedReasonPrimaryText = localisedReasonPrimaryText,
            localisedCommentPromptText = localisedCommentPromptText,
            localisedReasonSecondaryText = localisedReasonSecondaryText,
            comment = comment,
            reportable = reportable
        )
    }

    /**
     * Writes name and value pairs only, since the caller opens and closes the object; null fields
     * are still written by name.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReportUserContentReasonMetaAttributes,
    ) {
        writer.name("reasonRef")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.reasonRef
        )
        writer.name("localisedReasonPrimaryText")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.localisedReasonPrimaryText
        )
        writer.name("localisedCommentPromptText")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.localisedCommentPromptText
        )
        writer.name("localisedReasonSecondaryText")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.localisedReasonSecondaryText
        )
        // Uses the same wrapped adapter as fromJson, so a null comment is written as a JSON null.
        writer.name("comment")
        ApolloScalarAdapter.coordinatesAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.comment)
        writer.name("reportable")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.reportable
        )
    }
}
