package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object ExploreQueryFields {
    /**
     * __typename is always selected. The ExploreScreen fragment's selections apply only when the
     * returned type is ExploreScreen.
     */
    val exploreTypeSelections: List<CompiledSelection> = listOf(
        CompiledField("__typename", MiscUtils2.createFieldType(
            StringType.type,
            "__typename",
            "name",
            "type"
        ), null, emptyList(), emptyList(), emptyList()), CompiledFragment(
            "ExploreScreen",
            PayloadUtils.singletonListOf("ExploreScreen", "ExploreScreen", "typeCondition", "possibleTypes"),
            emptyList(),
            ExploreSelections2.rootSelections
        )
    )

    /**
     * This must stay below exploreTypeSelections, because object properties initialize in order
     * and it would still be null here. The exploreInput argument is bound to the exploreInput
     * variable.
     */
    val exploreFieldSelections: List<CompiledField> = listOf(
        CompiledField(
            "explore",
            ExploreScreenDefaults.exploreScreen,
            null,
            ObjectHelpersKt.emptyListsFor(ExploreScreenDefaults.exploreScreen, "explore", "name", "type"),
            PayloadUtils.createSingleItemList(
                ArgumentDefinitions.exploreInput,
                ArgumentValue(
                    MiscUtils2.createVariable(
                        ArgumentDefinitions.exploreInput,
                        "definition",
                        "exploreInput"
                    )
                ),
                "arguments",
                exploreTypeSelections,
                "selections"
            ),
            exploreTypeSelections
        )
    )
}
