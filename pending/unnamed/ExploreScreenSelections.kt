package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

/**
 * Kotlin object properties initialise top to bottom. The selection lists used by screenSelections
 * must stay declared above it, or it would capture nulls.
 */
object ExploreScreenSelections {
    @JvmField
    val localisedTextSelections: List<CompiledField> = listOf(
        CompiledField(
            "localisedText",
            MiscUtils.notNullType(StringType.type, "localisedText", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "roundedLocalisedText",
            MiscUtils.notNullType(StringType.type, "roundedLocalisedText", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * __typename comes first so the inline fragment can be matched against
     * ExploreScreenAssociations.
     */
    @JvmField
    val associationSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            MiscUtils.notNullType(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "ExploreScreenAssociations",
            CheckedLists.singletonListOf("ExploreScreenAssociations", "ExploreScreenAssociations", "typeCondition", "possibleTypes"),
            emptyList(),
            BookingItemQueries.rootSelections
        )
    )

    @JvmField
    val shelfSelections: List<CompiledSelection> = run {
        // Each shelf must carry __typename so its concrete type can be checked against the
        // ExploreShelf fragment.
        val typenameField = CompiledField(
            "__typename",
            MiscUtils.notNullType(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
        // These are the concrete types the ExploreShelf fragment is declared for. The same list is
        // given to the type-condition check, so both stay in step.
        val possibleTypes = listOf(
            "ExploreAttractionShelf",
            "ExploreBanner",
            "ExploreBookingShelf",
            "ExploreCrmContentCardShelf",
            "ExploreDestinationShelf",
            "ExploreDisclaimerShelf",
            "ExplorePivotShelf",
            "ExploreProductsForTagShelf",
            "ExploreProductShelf",
            "ExploreProductWithDistanceShelf",
            "ExploreTagShelf"
        )
        listOf(
            typenameField,
            CompiledFragment(
                "ExploreShelf",
                possibleTypes,
                FragmentChecks.typeConditions("ExploreShelf", "typeCondition", "possibleTypes", possibleTypes),
                ExploreShelfSelections.shelfSelections
            )
        )
    }

    /**
     * Title and link are nullable here, while associations is a non-null object and shelves is a
     * list. Each object field reuses the selections declared above.
     */
    @JvmField
    val screenSelections: List<CompiledField> = listOf(
        CompiledField(
            "title",
            StringType.type,
            null,
            ScalarFieldChecks.scalarConditions(StringType.type, "title", "name", "type"),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "link",
            ExploreLinkDefaults.exploreLink,
            null,
            MiscUtils.conditionsFor(ExploreLinkDefaults.exploreLink, "link", "name", "type"),
            CheckedLists.emptyListChecked("selections", localisedTextSelections),
            localisedTextSelections
        ),
        CompiledField(
            "associations",
            MiscUtils.notNullObjectType(ExploreScreenConfig.exploreScreenAssociations, "associations", "name", "type"),
            null,
            emptyList(),
            CheckedLists.emptyListChecked("selections", associationSelections),
            associationSelections
        ),
        CompiledField(
            "shelves",
            ListFieldFactory.create(ExploreShelfSchema.type),
            null,
            emptyList(),
            CheckedLists.emptyListChecked("selections", shelfSelections),
            shelfSelections
        )
    )
}
