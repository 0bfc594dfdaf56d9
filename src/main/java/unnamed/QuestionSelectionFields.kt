/*
 * Builds the Apollo compiled selections for a question object. It holds four fields: questionRef,
 * questionText, availableAnswers and maximumAllowedAnswers. availableAnswers nests
 * answerSelections, which reads __typename and then spreads the selections of the
 * TravellerPreferencesAnswer fragment. No field here sets an alias, a condition or an argument.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object QuestionSelectionFields {
    val questionSelections: List<CompiledField>
    /**
     * This is declared before init so it is already built when init hands it to availableAnswers.
     * Property initializers and init run in textual order, so moving it below init would pass a
     * value that has not been set yet.
     */
    val answerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList<CompiledCondition>(),
        ).arguments(
            emptyList<CompiledArgument>(),
        ).selections(
            emptyList<CompiledSelection>()
        ).build(
        ),
        CompiledFragment.Builder(
            "TravellerPreferencesAnswer",
            listOf("TravellerPreferencesAnswer"),
        ).condition(
            emptyList<CompiledCondition>(),
        ).selections(
            AnswerSelections.selections
        ).build(
        )
    )

    init {
        val field = CompiledField.Builder(
            "questionRef",
            GraphQLID.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList<CompiledCondition>(),
        ).arguments(
            emptyList<CompiledArgument>(),
        ).selections(
            emptyList<CompiledSelection>()
        ).build(
        )

        val field1 = CompiledField.Builder(
            "questionText",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList<CompiledCondition>(),
        ).arguments(
            emptyList<CompiledArgument>(),
        ).selections(
            emptyList<CompiledSelection>()
        ).build(
        )

        // The type wraps notNull, then list, then notNull, which in schema terms is
        // [TravellerPreferencesAnswer!]!. Neither the list nor any entry in it may be null.
        val field2 = CompiledField.Builder(
            "availableAnswers",
            TravellerPreferencesAnswerHolder.travellerPreferencesAnswer.notNull().list().notNull(),
        ).alias(
            null,
        ).condition(
            emptyList<CompiledCondition>(),
        ).selections(
            answerSelections
        ).build(
        )

        val list = emptyList<CompiledCondition>()
        val emptyList = emptyList<CompiledSelection>()
        val emptyList2 = emptyList<CompiledArgument>()
        // This is the only nullable field of the four, because GraphQLInt.type gets no notNull
        // wrapper.
        val field3 = CompiledField.Builder(
            "maximumAllowedAnswers",
            GraphQLInt.type,
        ).alias(
            null,
        ).condition(
            list,
        ).arguments(
            emptyList2,
        ).selections(
            emptyList
        ).build(
        )

        // The order of this list is the order in which the four fields appear in
        // questionSelections.
        questionSelections = listOf<CompiledField>(
            field,
            field1,
            field2,
            field3
        )
    }
}
