package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType

/**
 * Compiled selections of the trackListPageVisit mutation:
 * `trackListPageVisit(filters: $input) { successful }`. The result's schema type is not named by
 * the document; TrackListPageVisitResult stands for it.
 */
object TrackListPageVisitSelections {
    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "trackListPageVisit",
            ObjectType.Builder("TrackListPageVisitResult").build(),
        ).arguments(
            listOf(CompiledArgument.Builder(MutationSelections2.filtersField).value(CompiledVariable("input")).build())
        ).selections(
            listOf(CompiledField.Builder("successful", GraphQLBoolean.type).build())
        ).build()
    )
}
