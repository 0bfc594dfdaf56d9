/*
 * Describes the explore query's field tree as compiled Apollo selections: a single explore field
 * takes the exploreInput variable, and its result selects __typename plus, when the object is an
 * ExploreScreen, the fields listed in ExploreSelections2._root.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object ExploreQueryFields {
    /**
     * The fragment applies only when the runtime type is ExploreScreen, its single possible type,
     * and its empty condition list means no directive can skip it.
     */
    val exploreTypeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder(
            "ExploreScreen",
            listOf("ExploreScreen"),
        ).condition(
            emptyList(),
        ).selections(
            ExploreSelections2._root
        ).build(
        )
    )

    val exploreFieldSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "explore",
            ExploreScreenDefaults.exploreScreen,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            listOf(CompiledArgument.Builder(inputArgument1).value(CompiledVariable("exploreInput")).build()),
        ).selections(
            exploreTypeSelections
        ).build(
        )
    )
}
