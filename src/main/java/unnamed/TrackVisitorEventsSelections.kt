package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the trackVisitorEvents mutation:
 * `trackVisitorEvents(input: $input) { successful }`. The result's schema type is not named by the
 * document; TrackVisitorEventsResult stands for it.
 */
object TrackVisitorEventsSelections {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "trackVisitorEvents",
            ObjectType.Builder("TrackVisitorEventsResult").build().notNull(),
        ).arguments(
            listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("input")).build())
        ).selections(
            listOf(CompiledField.Builder("successful", GraphQLBoolean.type.notNull()).build())
        ).build()
    )
}
