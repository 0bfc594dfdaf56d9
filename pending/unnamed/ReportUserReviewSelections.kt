package unnamed

import com.apollographql.apollo.api.CompiledField
import com.squareup.moshi.Types

abstract class ReportUserReviewSelections {
    companion object {
        /**
         * One Boolean field, "reportUserReview", with no alias, no condition and nothing selected
         * beneath it. Each of its three arguments takes an input named the same as the argument.
         */
        val selections: List<CompiledField> = listOf(
            CompiledField(
                name = "reportUserReview",
                type = Types.Boolean,
                alias = null,
                arguments = listOf(
                    ArgumentDefinition(
                        MutationSchema2.comment,
                        ArgumentValue(InputObjectDefinition("comment"))
                    ),
                    ArgumentDefinition(
                        MutationSchema2.reasonRef,
                        ArgumentValue(InputObjectDefinition("reasonRef"))
                    ),
                    ArgumentDefinition(
                        MutationSchema2.reviewRef,
                        ArgumentValue(InputObjectDefinition("reviewRef"))
                    ),
                ),
                condition = emptyList<Any>(),
                selections = emptyList<Any>()
            )
        )
    }
}
