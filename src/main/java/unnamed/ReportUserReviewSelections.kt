/*
 * Describes the reportUserReview mutation field as a static Apollo compiled selection list. The
 * field returns a Boolean and has no alias, conditions or sub-selections. It takes comment,
 * reasonRef and reviewRef arguments, each with its value built as an InputObjectDefinition of its
 * own name.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

abstract class ReportUserReviewSelections {
    companion object {
        /**
         * This is the single top-level field. Because its type is the scalar Boolean, the
         * selections are empty, and with no alias the response key is the field name.
         */
        val selections: List<CompiledField> = listOf(
            CompiledField.Builder(
                name = "reportUserReview",
                type = GraphQLBoolean.type,
            ).alias(
                alias = null,
            ).condition(
                condition = emptyList<CompiledCondition>(),
            ).arguments(
                arguments = listOf(
                    CompiledArgument.Builder(MutationSchema2.comment).value(InputObjectDefinition("comment")).build(),
                    CompiledArgument.Builder(MutationSchema2.reasonRef).value(InputObjectDefinition("reasonRef")).build(),
                    CompiledArgument.Builder(MutationSchema2.reviewRef).value(InputObjectDefinition("reviewRef")).build(),
                ),
            ).selections(
                selections = emptyList<CompiledSelection>()
            ).build(
            )
        )
    }
}
