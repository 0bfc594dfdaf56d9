/*
 * Defines the Apollo compiled selections for an explore screen: a title, a link with localised
 * text, its associations and a list of polymorphic shelves. The smaller lists feed the larger ones
 * as nested selections, ending in screenSelections. Object properties initialise in declaration
 * order, so each list must be declared before any list that refers to it; a reference to a later
 * one would read null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ExploreScreenSelections {
    /**
     * Two non-null string leaves with no children, used as the selection of the "link" field.
     */
    @JvmField
    val localisedTextSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "localisedText",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "roundedLocalisedText",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
    )

    /**
     * __typename followed by the ExploreScreenAssociations fragment, which applies only to that
     * single type and takes its fields from BookingItemQueries.rootSelections.
     */
    @JvmField
    val associationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "ExploreScreenAssociations",
            listOf("ExploreScreenAssociations"),
        ).condition(
            emptyList(),
        ).selections(
            BookingItemQueries.rootSelections
        ).build(
        )
    )

    @JvmField
    val shelfSelections: List<CompiledSelection> = run {
        // __typename is selected next to the fragment so the reply tells which concrete shelf type
        // arrived.
        val typenameField = CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
        // The ExploreShelf fragment applies only when __typename is one of these eleven types; a
        // shelf type missing from this list does not get the fragment fields.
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
            CompiledFragment.Builder(
                "ExploreShelf",
                possibleTypes,
            ).condition(
                emptyList(),
            ).selections(
                ExploreShelfSelections.shelfSelections
            ).build(
            )
        )
    }

    @JvmField
    val screenSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "title",
            GraphQLString.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "link",
            ExploreLinkDefaults.exploreLink,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            localisedTextSelections
        ).build(
        ),
        CompiledField.Builder(
            "associations",
            ExploreScreenConfig.exploreScreenAssociations.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            associationSelections
        ).build(
        ),
        CompiledField.Builder(
            "shelves",
            ExploreShelfSchema.shelf.notNull().list(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            shelfSelections
        ).build(
        )
    )
}
