package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object QuestionSelectionFields {
    /**
     * Assigned in init. answerSelections is declared above the init block, so it is already built
     * when field2 reads it.
     */
    val questionSelections: List<CompiledField?>
    val answerSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            notNullTypeOf(StringType.stringType, "__typename", "name", "type"),
            null,
            emptyList<Any>(),
            emptyList<Any>(),
            emptyList<Any>()
        ),
        CompiledFragment(
            "TravellerPreferencesAnswer",
            PayloadUtils.singletonListOf(
                "TravellerPreferencesAnswer",
                "TravellerPreferencesAnswer",
                "typeCondition",
                "possibleTypes"
            ),
            emptyList<Any>(),
            AnswerSelections.selections
        )
    )

    /**
     * Property initializers and init blocks run in textual order. Moving this block above
     * answerSelections would leave that list null when field2 is built.
     */
    init {
        val field = CompiledField(
            "questionRef",
            notNullTypeOf(IdType.idType, "questionRef", "name", "type"),
            null,
            emptyList<Any>(),
            emptyList<Any>(),
            emptyList<Any>()
        )

        val field1 = CompiledField(
            "questionText",
            notNullTypeOf(StringType.stringType, "questionText", "name", "type"),
            null,
            emptyList<Any>(),
            emptyList<Any>(),
            emptyList<Any>()
        )

        // availableAnswers is a list field whose sub-selections are answerSelections.
        val field2 = CompiledField(
            "availableAnswers",
            listTypeOf(TravellerPreferencesAnswerHolder.travellerPreferencesAnswer, "availableAnswers", "name", "type"),
            null,
            emptyList<Any>(),
            PayloadUtils.emptyListChecked("selections", answerSelections),
            answerSelections
        )

        // maximumAllowedAnswers uses the plain IntType with no not-null wrapper, unlike the other
        // three fields.
        val list = emptyList()
        val emptyList = emptyList<Any>()
        val emptyList2 = emptyList<Any>()
        val field3 = CompiledField(
            "maximumAllowedAnswers",
            IntType.intType,
            null,
            list,
            emptyList2,
            emptyList
        )

        // The order of the fields here fixes their order in questionSelections.
        questionSelections = listOf<CompiledField>(
            field,
            field1,
            field2,
            field3
        )
    }
}
