/*
 * Describes the removeTravelCompanion GraphQL mutation to Apollo through four parts: the document
 * text, the root field tree used to read the response, the variable writer and the response
 * adapter. The only variable is input, which alone decides equality, hash and string form, so two
 * mutations with equal inputs are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class RemoveTravelCompanionMutation(val input: RemoveTravelCompanionInput) : Mutation<RemoveTravelCompanionData> {
    override fun adapter(): Adapter<RemoveTravelCompanionData> =
        RemoveTravelCompanionAdapter.obj(false)

    /**
     * The selection asks only for id on a BookingItemResult, so other result types come back with
     * just __typename.
     */
    override fun document(): String =
        "mutation removeTravelCompanion(\$input: RemoveTravelCompanionInput!) { removeTravelCompanion(input: \$input) " +
            "{ __typename ... on BookingItemResult { id } } }"

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationSchema2.mutationType,
        ).alias(
            alias = null,
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = MutationSelections.rootSelections
        ).build(
        )

    /**
     * Writes input under the name that "$input" refers to in the document; withDefaultValues is
     * not consulted.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        ResponseAdapters.removeTravelCompanionInput.obj(false).toJson(writer, customScalarAdapters, input)
    }

    /**
     * A fixed operation identifier that Apollo can send in place of the document, as with
     * persisted queries.
     */
    override fun id(): String = "b4390b2e8709a8450fae7e1a691cc25a35bbc818891db41ee77aa135c03d1a5c"

    override fun name(): String = "removeTravelCompanion"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RemoveTravelCompanionMutation
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "RemoveTravelCompanionMutation(input=$input)"
    }
}
