package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

/** Selections for the visitor's traveller preferences questionnaire. */
public object QuestionnaireFields {
    /** Selections of a single question. */
    public val questionSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            FieldTypes.of(StringScalar.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        SelectionFragment(
            "TravellerPreferencesQuestion",
            SelectionLists.possibleTypes(
                "TravellerPreferencesQuestion",
                "TravellerPreferencesQuestion",
                "typeCondition",
                "possibleTypes",
            ),
            emptyList(),
            QuestionFragmentSelections.root,
        ),
    )

    /** Selections of the questionnaire. */
    public val questionnaireSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "questions",
            ListFieldTypes.of(QuestionType.type, "questions", "name", "type"),
            null,
            emptyList(),
            SelectionLists.argumentsOf("selections", questionSelections),
            questionSelections,
        ),
        CompiledField(
            "questionnaireCompleted",
            FieldTypes.of(BooleanScalar.type, "questionnaireCompleted", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /** Root selections of the query. */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "visitorTravellerPreferencesQuestionnaire",
            QuestionnaireType.type,
            null,
            FieldTypes.conditions(QuestionnaireType.type, "visitorTravellerPreferencesQuestionnaire", "name", "type"),
            SelectionLists.argumentsOf("selections", questionnaireSelections),
            questionnaireSelections,
        ),
    )
}
