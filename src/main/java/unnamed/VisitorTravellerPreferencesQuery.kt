/*
 * Defines the traveller-preferences questionnaire GraphQL query, which takes no variables. id,
 * name and document describe the operation; rootField builds the compiled field tree from
 * QuestionnaireFields.rootSelections; adapter parses the response into Data. Instances carry no
 * state.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class VisitorTravellerPreferencesQuery : Query<VisitorTravellerPreferencesQuery.Data> {
    override fun id(): String = "a004ed50e67389efea7d9a1f3a64d8a63ac15a1dd1669f77bbea039415ee9cf9"

    override fun name(): String = "visitorTravellerPreferencesQuestionnaire"

    /**
     * Both fragments must remain in this text because the query spreads them by name; trimIndent
     * removes the surrounding indentation.
     */
    override fun document(): String = """
        query visitorTravellerPreferencesQuestionnaire { visitorTravellerPreferencesQuestionnaire { questions { __typename ...TravellerPreferencesQuestionAttributes } questionnaireCompleted } }  fragment TravellerPreferencesAnswerAttributes on TravellerPreferencesAnswer { answerRef answerText photo }  fragment TravellerPreferencesQuestionAttributes on TravellerPreferencesQuestion { questionRef questionText availableAnswers { __typename ...TravellerPreferencesAnswerAttributes } maximumAllowedAnswers }
        """.trimIndent()

    override fun rootField(): CompiledField {
        val rootType = CustomQuery
        val conditions = emptyList<CompiledCondition>()
        // The root field is named "data" and has no alias, conditions or arguments; its children
        // come from QuestionnaireFields.rootSelections.
        return CompiledField.Builder(
            "data",
            rootType,
        ).alias(
            null,
        ).condition(
            conditions,
        ).arguments(
            emptyList(),
        ).selections(
            QuestionnaireFields.rootSelections,
        ).build(
        )
    }

    /**
     * The body is empty because the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withUnknowns: Boolean) { }

    override fun adapter(): Adapter<VisitorTravellerPreferencesQuery.Data> = VisitorTravellerPreferencesQuestionnaireAdapter.obj(false)

    /**
     * Any two instances are equal because the class has no fields; hashCode also depends only on
     * the class, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * visitorTravellerPreferencesQuestionnaire may be null in the response.
     */
    data class Data(val visitorTravellerPreferencesQuestionnaire: VisitorTravellerPreferencesQuestionnaire?) : Query.Data
}
