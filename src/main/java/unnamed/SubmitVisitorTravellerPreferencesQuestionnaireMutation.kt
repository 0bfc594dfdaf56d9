/*
 * Defines an Apollo GraphQL mutation that submits a traveller-preferences questionnaire input and
 * reads back whether the update succeeded. Apollo sends the operation text from document together
 * with name and id, writes the input variable through serializeVariables, and parses the response
 * through adapter. rootField describes the same selection as a compiled field tree rooted at the
 * mutation type. Two instances are equal when their inputs are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class SubmitVisitorTravellerPreferencesQuestionnaireMutation(val input: SubmitVisitorTravellerPreferencesQuestionnaireInput) :
    Mutation<SubmitVisitorTravellerPreferencesData> {
    override fun adapter(): Adapter<SubmitVisitorTravellerPreferencesData> {
        // Wraps the data adapter so that the response is read as a JSON object; false means it is
        // not buffered first.
        return SubmitQuestionnaireAdapter.obj(false)
    }

    override fun document(): String {
        // The operation declares one required variable, $input, and selects only
        // updatedSuccessfully from the result.
        return "mutation submitVisitorTravellerPreferencesQuestionnaire(\$input: SubmitVisitorTravellerPreferencesQuestionnaireInput!) { submitVisitorTravellerPreferencesQuestionnaire(input: \$input) { updatedSuccessfully } }"
    }

    override fun rootField(): CompiledField {
        val mutationType = MutationSchema2.mutationType
        return CompiledField.Builder(
            "data",
            mutationType,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            SubmitQuestionnaireSelections.selections,
        ).build(
        )
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writes the single variable under the name input, matching $input in the document;
        // withDefaultValues is not consulted here.
        writer.name("input")
        MultiTypeAdapter2.ADAPTER_15.obj(false)
            .toJson(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubmitVisitorTravellerPreferencesQuestionnaireMutation) {
            return false
        }
        return input == other.input
    }

    override fun hashCode(): Int {
        // The hash is taken from input.answerReferences alone, so inputs that differ only in other
        // fields get the same hash.
        return input.answerReferences.hashCode()
    }

    override fun id(): String {
        // A constant operation identifier that Apollo sends along with the operation name.
        return "48e2b10670dada98fa31c47b290020239e2002e9faf7bec6351c88601b2fa191"
    }

    override fun name(): String {
        return "submitVisitorTravellerPreferencesQuestionnaire"
    }

    override fun toString(): String {
        return "SubmitVisitorTravellerPreferencesQuestionnaireMutation(input=$input)"
    }
}
