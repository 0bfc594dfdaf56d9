package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

/**
 * Static selection sets for the exploreGeo query field: a __typename field plus an inline fragment
 * on ExploreScreen.
 */
object ExploreQuerySelections {
    @JvmField
    val exploreScreenSelections: List<CompiledSelection>

    @JvmField
    val exploreGeoField: List<CompiledField>

    init {
        val typeNameField =
            CompiledField("__typename", OfTypeWrapper2.nonNullOf(CoreTypes.stringType, "__typename", "name", "type"), null,
                emptyList(), emptyList(), emptyList()
            )
        val inlineFragment = CompiledFragment("ExploreScreen", PayloadUtils.singletonListOf("ExploreScreen", "ExploreScreen", "typeCondition", "possibleTypes")
        ,emptyList(), ExploreSelections.rootSelections
        )
        // Must be assigned before the arguments list and exploreGeo field are built, because both
        // reuse these selections.
        exploreScreenSelections = listOf(typeNameField,inlineFragment)

        val type = ExploreScreenDefaults.exploreScreen

        val inputObjectType = OfTypeWrapper2.argumentOf(ArgumentDefinitions.exploreInputDefinition, "definition", "exploreInput")
        val inputValue = ArgumentValue(inputObjectType)
        val arguments = PayloadUtils.createSingleItemList(ArgumentDefinitions.exploreInputDefinition, inputValue ,"arguments", exploreScreenSelections, "selections")

        exploreGeoField = listOf(
            CompiledField(
                "exploreGeo",
                type,
                null,
                ObjectHelpersKt.emptyListsFor(type,"exploreGeo", "name", "type"),
                arguments,
                exploreScreenSelections
            ))
    }
}
