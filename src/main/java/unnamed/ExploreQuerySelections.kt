/*
 * Builds Apollo compiled selection trees for the explore query once, when the object initializes.
 * exploreScreenSelections is __typename plus an inline fragment on ExploreScreen that uses
 * ExploreSelections2._root. exploreGeoField is a single exploreGeo field typed by
 * ExploreScreenDefaults.exploreScreen. It takes one argument bound to the exploreInput variable
 * and selects exploreScreenSelections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

object ExploreQuerySelections {
    @JvmField
    val exploreScreenSelections: List<CompiledSelection>

    @JvmField
    val exploreGeoField: List<CompiledField>

    init {
        val typeNameField =
            CompiledField.Builder("__typename", GraphQLString.type.notNull(),
            ).alias( null,
            ).build(
            )
        val inlineFragment = CompiledFragment.Builder("ExploreScreen", listOf("ExploreScreen"),
        ).selections( ExploreSelections2._root
        ).build(
        )
        // This must be assigned before exploreGeoField is built, because that field nests these
        // selections.
        exploreScreenSelections = listOf(typeNameField,inlineFragment)

        val type = ExploreScreenDefaults.exploreScreen

        val inputObjectType = CompiledVariable("exploreInput")
        val inputValue = Optional.Present(inputObjectType)
        // Wrapping the variable in Optional.Present and unwrapping it yields the CompiledVariable
        // itself, so the argument refers to exploreInput at execution time rather than to a fixed
        // value.
        val arguments = listOf(CompiledArgument.Builder(inputArgument1).value((inputValue as Optional.Present<*>).value).build())

        exploreGeoField = listOf(
            CompiledField.Builder(
                "exploreGeo",
                type,
            ).alias(
                null,
            ).arguments(
                arguments,
            ).selections(
                exploreScreenSelections
            ).build(
            ))
    }
}
