package unnamed

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object QuestionSelectionFields {
    /**
     * Assigned in init. answerSelections is declared above the init block, so it is already built
     * when field2 reads it.
     */
    val questionSelections: List<CompiledField?>
    val answerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TravellerPreferencesAnswer", listOf("TravellerPreferencesAnswer")).selections(AnswerSelections.selections).build()
    )

    /**
     * Property initializers and init blocks run in textual order. Moving this block above
     * answerSelections would leave that list null when field2 is built.
     */
    init {
        val field = CompiledField.Builder("questionRef", GraphQLID.type.notNull()).build()

        val field1 = CompiledField.Builder("questionText", GraphQLString.type.notNull()).build()

        // availableAnswers is a list field whose sub-selections are answerSelections.
        val field2 = CompiledField.Builder("availableAnswers", TravellerPreferencesAnswerHolder.travellerPreferencesAnswer.notNull().list().notNull()).selections(answerSelections).build()

        // maximumAllowedAnswers uses the plain IntType with no not-null wrapper, unlike the other
        // three fields.
        val list = emptyList<CompiledCondition>()
        val emptyList = emptyList<Any>()
        val emptyList2 = emptyList<Any>()
        val field3 = CompiledField.Builder("maximumAllowedAnswers", GraphQLInt.type).selections(emptyList).build()

        // The order of the fields here fixes their order in questionSelections.
        questionSelections = listOf<CompiledField>(
            field,
            field1,
            field2,
            field3
        )
    }
}
