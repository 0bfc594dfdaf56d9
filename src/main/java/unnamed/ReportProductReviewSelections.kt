package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the reportProductReview mutation:
 * `reportProductReview(input: $input) { successful error }`. The result's schema type is not named
 * by the document; ReportProductReviewResult stands for it.
 */
object ReportProductReviewSelections {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "reportProductReview",
            ObjectType.Builder("ReportProductReviewResult").build().notNull(),
        ).arguments(
            listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("input")).build())
        ).selections(
            listOf(
                CompiledField.Builder("successful", GraphQLBoolean.type.notNull()).build(),
                CompiledField.Builder("error", GraphQLString.type).build(),
            )
        ).build()
    )
}
