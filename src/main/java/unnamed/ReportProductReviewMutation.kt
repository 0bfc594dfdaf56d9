/*
 * Describes the reportProductReview GraphQL mutation for the Apollo client. It supplies the
 * operation name, the query text and a fixed id, a root field whose selections are
 * ReportProductReviewSelections.root, the adapter that parses the response, and the writer for its
 * one input variable. Two mutations with equal input are equal and hash alike.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class ReportProductReviewMutation(val input: ReviewReportInput) : Mutation<ReportProductReviewData> {

    override fun name(): String {
        return "reportProductReview"
    }

    override fun document(): String {
        // Asks for successful and error. The dollar signs are escaped so Kotlin keeps $input as
        // text instead of interpolating it.
        return "mutation reportProductReview(\$input: ReportProductReviewInput!) { reportProductReview(input: \$input) { successful error } }"
    }

    override fun id(): String {
        // Returned as is, not computed from document().
        return "9e6a6add63b45a0b9c80607c8358a874675d45a4186b5e5914274a638d66df97"
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            MutationSchema2.mutationType,
        ).alias(
            alias = null,
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = ReportProductReviewSelections.root,
        ).build(
        )
    }

    /**
     * obj(false) wraps the data adapter as an object adapter without buffering.
     */
    override fun adapter() = ReportProductReviewAdapter.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The single variable is written under the name input, matching the document, by the input
        // type's object adapter.
        writer.name("input")
        MultiTypeAdapter4.reportProductReviewInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ReportProductReviewMutation && input == other.input
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "ReportProductReviewMutation(input=".toString() + input + ")"
    }
}
