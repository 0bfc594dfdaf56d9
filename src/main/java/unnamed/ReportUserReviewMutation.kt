/*
 * Describes the reportUserReview GraphQL mutation for Apollo: its query text, fixed id, name, root
 * field, response adapter and variables. Apollo calls serializeVariables to write the review
 * reference, the reason reference and the optional comment. It reads the response through the
 * adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

data class ReportUserReviewMutation(
    val reviewRef: String,
    val reasonRef: String,
    val comment: Optional<*>
) : Mutation<CheckResultDto> {
    override fun adapter(): Adapter<CheckResultDto> =
        ReportUserReviewAdapter.obj(false)

    override fun document(): String =
        "mutation reportUserReview(\$reviewRef: ID!, \$reasonRef: ID!, \$comment: String) { reportUserReview(reviewRef: \$reviewRef, reasonRef: \$reasonRef, comment: \$comment) }"

    /**
     * The id is a fixed string returned as is, whatever the variables are.
     */
    override fun id(): String =
        "f28b8b3da408d12ea0a26e751d04a5233f64f5674da6cbf2c09df6ff621d9f2f"

    override fun name(): String = "reportUserReview"

    /**
     * The root field is named data, is typed as the schema's mutation type, and carries the shared
     * selections for this operation.
     */
    override fun rootField(): CompiledField {
        val type = MutationSchema2.mutationType
        return CompiledField.Builder(
            "data", type,
        ).selections(
            ReportUserReviewSelections.selections
        ).build(
        )
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("reviewRef")
        // A helper writes reviewRef's value and then the name reasonRef, so the next line only
        // supplies the reasonRef value.
        WriterHelpers.writeStringThenName(reviewRef, "value", writer, reviewRef, "reasonRef")
        writer.value(reasonRef)
        // The comment is written only when it holds an Optional.Present. Otherwise the variable is
        // left out entirely rather than sent as null.
        if (comment is Optional.Present<*>) {
            writer.name("comment")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, comment as Optional.Present<String?>)
        }
    }
}
