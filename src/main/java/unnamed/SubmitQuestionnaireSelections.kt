package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the submitVisitorTravellerPreferencesQuestionnaire mutation:
 * `submitVisitorTravellerPreferencesQuestionnaire(input: $input) { updatedSuccessfully }`. The
 * result's schema type is not named by the document; SubmitVisitorTravellerPreferencesQuestionnaireResult
 * stands for it.
 */
object SubmitQuestionnaireSelections {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "submitVisitorTravellerPreferencesQuestionnaire",
            ObjectType.Builder("SubmitVisitorTravellerPreferencesQuestionnaireResult").build().notNull(),
        ).arguments(
            listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("input")).build())
        ).selections(
            listOf(CompiledField.Builder("updatedSuccessfully", GraphQLBoolean.type.notNull()).build())
        ).build()
    )
}
