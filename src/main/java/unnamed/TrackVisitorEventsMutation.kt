/*
 * Describes the trackVisitorEvents GraphQL mutation for Apollo. It supplies the query text, an
 * operation id and the root compiled field, and writes the input list as the only variable.
 * TrackVisitorEventsAdapter parses the response into TrackVisitorEventsData. Equality, the hash
 * and toString depend only on input.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

class TrackVisitorEventsMutation(
    val input: ArrayList<TrackVisitorEventsInput>,
) : Mutation<TrackVisitorEventsData> {
    override fun adapter(): Adapter<TrackVisitorEventsData> =
        TrackVisitorEventsAdapter.obj(false)

    override fun document(): String =
        "" +
            "mutation trackVisitorEvents(${'$'}input: [TrackVisitorEventsInput!]!) { trackVisitorEvents(input: ${'$'}input) { successful } }"

    override fun id(): String = "3c7d0214aa4733813a461f3b111f4b12de012aad845764ed0239d92b62f91df5"

    override fun name(): String = "trackVisitorEvents"

    override fun rootField(): CompiledField {
        val type =
            MutationSchema2.mutationType

        val conditions = emptyList<CompiledCondition>()

        // The root is the data field of the mutation type, with no alias, conditions or arguments;
        // its selections come from TrackVisitorEventsSelections.root.
        return CompiledField.Builder(
            "data",
            type,
        ).alias(
            null,
        ).condition(
            conditions,
        ).arguments(
            emptyList(),
        ).selections(
            TrackVisitorEventsSelections.root,
        ).build(
        )
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withUnknownFields: Boolean,
    ) {
        writer.name("input")

        // Each list element goes through the trackVisitorEventsInput adapter, so input is written
        // as a JSON array under the "input" name.
        InputTypeAdapters.trackVisitorEventsInput.obj(false).list().toJson(writer, customScalarAdapters, input)
    }

    override fun toString(): String {
        val __string_result: StringBuilder = StringBuilder("TrackVisitorEventsMutation")

        __string_result.append("(input=").append(
            input,
        ).append(')')

        return __string_result.toString()
    }

    /**
     * Two mutations are equal when their input lists are equal element by element. This matches
     * hashCode, which reduces to 31 * 0 + input.hashCode(), so the hash is just the list's hash.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is TrackVisitorEventsMutation ->
                input ==
                    other.input

            else -> false
        }

    override fun hashCode(): Int {
        var __result: Int = 0

        __result = 31 * __result + input.hashCode()

        return __result
    }
}
