package unnamed

import com.apollographql.apollo.api.CompiledField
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
        SelectionFragment(
            "TravellerPreferencesQuestion",
            listOf("TravellerPreferencesQuestion"),
            emptyList(),
            QuestionFragmentSelections.root,
        ),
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
            QuestionnaireType.type,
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
