package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the fragment TravellerPreferencesAnswerAttributes on TravellerPreferencesAnswer
 * ({ answerRef answerText photo }, VisitorTravellerPreferencesQuery's document). No adapter in the tree
 * gives the field types; they follow the question's fields (questionRef ID!, questionText String!),
 * and photo is a nullable String (chosen: not shown in the code).
 */
object AnswerSelections {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("answerRef", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("answerText", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("photo", GraphQLString.type).build(),
    )
}
