package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/** Selections for the visitor's traveller preferences questionnaire. */
public object QuestionnaireFields {
    /** Selections of a single question. */
    public val questionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledFragment.Builder(
            "TravellerPreferencesQuestion",
            listOf("TravellerPreferencesQuestion"),
        ).condition(
            emptyList(),
        ).selections(
            QuestionSelectionFields.questionSelections,
        ).build(),
    )

    /** Selections of the questionnaire. */
    public val questionnaireSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "questions",
            QuestionType.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            questionSelections,
        ).build(
        ),
        CompiledField.Builder(
            "questionnaireCompleted",
            GraphQLBoolean.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
    )

    /** Root selections of the query. */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "visitorTravellerPreferencesQuestionnaire",
            TravellerPreferencesQuestionnaire.questionnaireType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            questionnaireSelections,
        ).build(
        ),
    )
}
