/*
 * Apollo mutation that sends an UpdateVisitorDestinationPreferenceInput as the variable input and
 * reads back updatedSuccessfully. The document, operation name and id are fixed strings. adapter
 * parses the response into UpdateDestinationData, rootField gives the compiled selection tree, and
 * serializeVariables writes input through its object adapter. equals compares whole inputs, while
 * hashCode uses only the destination id.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class UpdateVisitorDestinationPreferenceMutation(
    val input: UpdateVisitorDestinationPreferenceInput
) : Mutation<UpdateDestinationData> {

    override fun adapter(): Adapter<UpdateDestinationData> {
        return UpdateVisitorDestinationPreferenceAdapter.data.obj(false)
    }

    override fun document(): String {
        return "mutation updateVisitorDestinationPreference(\$input: UpdateVisitorDestinationPreferenceInput!) { updateVisitorDestinationPreference(input: \$input) { updatedSuccessfully } }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateVisitorDestinationPreferenceMutation) {
            return false
        }
        if (input != other.input) {
            return false
        }

        return true
    }

    /**
     * Only the data field of the mutation type is built, with
     * updateVisitorDestinationPreferenceSelections as its selections.
     */
    override fun rootField(): CompiledField {
        val Root = MutationSchema3.primaryInput
        val requestedField = MutationSchema2.mutationType
        val arguments = emptyList<CompiledCondition>()
        val conditions = emptyList<Nothing>()
        val selections = MutationSelections.updatedSuccessfullySelections
        val Value = MutationSelections.updateVisitorDestinationPreferenceSelections
        return CompiledField.Builder("data", requestedField).selections(Value).build()
    }

    /**
     * Writes the key input, then serializes the whole input object through its adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
        writer.name("input")
        MultiTypeAdapter2.updateVisitorDestinationPreferenceInput.obj(false).toJson(writer, customScalarAdapters, input)
    }

    /**
     * Hash comes from destinationId alone, so mutations whose inputs share a destinationId land in
     * the same hash bucket, and equals then compares the full inputs.
     */
    override fun hashCode(): Int {
        return input.destinationId.hashCode()
    }

    override fun id(): String {
        return "630ee9ca588d18e526109a5d7fbc148c65cbe9c276947bbe67cb4a1350cfc396"
    }

    override fun name(): String {
        return "updateVisitorDestinationPreference"
    }

    override fun toString(): String {
        return "UpdateVisitorDestinationPreferenceMutation(input=" + input + ")"
    }
}
