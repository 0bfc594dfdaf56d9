/*
 * Builds Apollo compiled selection sets for explore shelves. For each of nine shelf types, a list
 * holds a non-null __typename field and an inline fragment on that type, whose body comes from a
 * selections list defined elsewhere. shelfSelections then joins a root __typename, a non-null id
 * and one inline fragment per shelf type that wraps the matching per-shelf list. As a result, each
 * fragment sits nested inside a fragment on the same type. All lists are built once in the init
 * block, and the per-shelf lists are assigned before shelfSelections reads them.
 */
package unnamed

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.notNull

/**
 * As a Kotlin object, this is initialised on first access, and every caller shares the same list
 * instances.
 */
object ExploreShelfSelections {
    /**
     * Body of the ExploreAttractionShelf fragment in shelfSelections; its own inner fragment
     * targets the same type.
     */
    val attractionShelfSelections: List<CompiledSelection>
    /**
     * Body of the ExploreBanner fragment, carrying BannerSelections.selections.
     */
    val bannerShelfSelections: List<CompiledSelection>
    /**
     * Body of the ExploreDestinationShelf fragment, carrying DestinationSelections.rootSelections.
     */
    val destinationShelfSelections: List<CompiledSelection>
    /**
     * Body of the ExploreCrmContentCardShelf fragment, carrying IdFieldSelections.selections.
     */
    val crmContentCardShelfSelections: List<CompiledSelection>
    /**
     * Body of the ExploreProductsForTagShelf fragment, carrying ProductTagSelections.rootFields.
     */
    val productsForTagShelfSelections: List<CompiledSelection>
    /**
     * Body of the ExploreProductShelf fragment, carrying ExploreSelections.selections.
     */
    val productShelfSelections: List<CompiledSelection>
    /**
     * Body of the ExploreTagShelf fragment, carrying TagQuerySelections.selections.
     */
    val tagShelfSelections: List<CompiledSelection>
    /**
     * Body of the ExploreProductWithDistanceShelf fragment, carrying
     * ExploreProductsSelections.selections.
     */
    val productWithDistanceShelfSelections: List<CompiledSelection>
    /**
     * Body of the ExploreDisclaimerShelf fragment, carrying DISCLAIMER_SUGGESTION_FIELDS.
     */
    val disclaimerShelfSelections: List<CompiledSelection>
    /**
     * Root selection list with eleven entries: __typename, id, and one inline fragment for each of
     * the nine shelf types.
     */
    val shelfSelections: List<CompiledSelection>
    /**
     * The ten vals are assigned here in declaration order. shelfSelections reads the nine earlier
     * ones, so Kotlin's definite-assignment check needs its block to stay last.
     */
    init {
        // ExploreAttractionShelf fragment선택 attractionShelfSelections
        attractionShelfSelections = run {
            // type field
            val wc: CompiledType = GraphQLString.type.notNull()
            // A scalar leaf: with a null alias the response key is __typename itself, and it has
            // no @include or @skip conditions, no arguments and no sub-selections. Its value is
            // what lets Apollo check an object against each fragment's possibleTypes.
            val typeField = CompiledField.Builder(
                "__typename",
                wc,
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

            // fields from AttractionsSelections.querySelections
            val fields: List<CompiledSelection> = AttractionsSelections.querySelections

            // fragment types list
            val fragmentTypes: List<String> = listOf("ExploreAttractionShelf")

            // construct
            val frag = CompiledFragment.Builder(
                typeCondition = "ExploreAttractionShelf",
                possibleTypes = fragmentTypes,
            ).condition(
                emptyList(),
            ).selections(
                fields
            ).build(
            )

            // __typename first, then the fragment. Because shelfSelections wraps this list in
            // another ExploreAttractionShelf fragment, the response path goes through two
            // fragments on the same type.
            listOf(typeField, frag)
        }

        // ExploreBanner fragment선택 bannerShelfSelections
        bannerShelfSelections = run {
            // Each shelf block builds its own __typename field object with the same settings
            // instead of sharing one instance.
            val wc: CompiledType = GraphQLString.type.notNull()
            val typeField = CompiledField.Builder(
                "__typename",
                wc,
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

            val fields: List<CompiledSelection> = BannerSelections.selections
            val fragmentTypes: List<String> = listOf("ExploreBanner")

            // possibleTypes holds just the type named in typeCondition, so this fragment matches
            // only objects whose __typename is ExploreBanner.
            val frag = CompiledFragment.Builder(
                typeCondition = "ExploreBanner",
                possibleTypes = fragmentTypes,
            ).condition(
                emptyList(),
            ).selections(
                fields
            ).build(
            )

            listOf(typeField, frag)
        }

        // ExploreDestinationShelf fragment선택 destinationShelfSelections
        destinationShelfSelections = run {
            // The non-null String type for __typename, which a GraphQL server always returns for
            // an object.
            val wc: CompiledType = GraphQLString.type.notNull()
            val typeField = CompiledField.Builder(
                "__typename",
                wc,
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

            val fields: List<CompiledSelection> = DestinationSelections.rootSelections
            val fragmentTypes: List<String> = listOf("ExploreDestinationShelf")

            // An empty condition list means no @include or @skip directive, so variables never
            // switch this fragment off.
            val frag = CompiledFragment.Builder(
                typeCondition = "ExploreDestinationShelf",
                possibleTypes = fragmentTypes,
            ).condition(
                emptyList(),
            ).selections(
                fields
            ).build(
            )

            listOf(typeField, frag)
        }

        // ExploreCrmContentCardShelf fragment선택 crmContentCardShelfSelections
        crmContentCardShelfSelections = run {
            val wc: CompiledType = GraphQLString.type.notNull()
            val typeField = CompiledField.Builder(
                "__typename",
                wc,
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

            // Apart from __typename, this shelf's fragment holds exactly what
            // IdFieldSelections.selections holds, so editing that shared list changes this
            // fragment as well.
            val fields: List<CompiledSelection> = IdFieldSelections.selections
            val fragmentTypes: List<String> = listOf("ExploreCrmContentCardShelf")

            val frag = CompiledFragment.Builder(
                typeCondition = "ExploreCrmContentCardShelf",
                possibleTypes = fragmentTypes,
            ).condition(
                emptyList(),
            ).selections(
                fields
            ).build(
            )

            listOf(typeField, frag)
        }

        // ExploreProductsForTagShelf fragment选择 productsForTagShelfSelections
        productsForTagShelfSelections = run {
            // Same __typename construction as the other shelves, so products-for-tag results also
            // report their concrete type name.
            val wc: CompiledType = GraphQLString.type.notNull()
            val typeField = CompiledField.Builder(
                "__typename",
                wc,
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

            val fields: List<CompiledSelection> = ProductTagSelections.rootFields
            val fragmentTypes: List<String> = listOf("ExploreProductsForTagShelf")

            val frag = CompiledFragment.Builder(
                typeCondition = "ExploreProductsForTagShelf",
                possibleTypes = fragmentTypes,
            ).condition(
                emptyList(),
            ).selections(
                fields
            ).build(
            )

            listOf(typeField, frag)
        }

        // ExploreProductShelf fragment선택 productShelfSelections
        productShelfSelections = run {
            val wc: CompiledType = GraphQLString.type.notNull()
            val typeField = CompiledField.Builder(
                "__typename",
                wc,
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

            val fields: List<CompiledSelection> = ExploreSelections.selections
            val fragmentTypes: List<String> = listOf("ExploreProductShelf")

            // ExploreProductShelf and ExploreProductWithDistanceShelf are separate types here,
            // each with its own fragment and field list.
            val frag = CompiledFragment.Builder(
                typeCondition = "ExploreProductShelf",
                possibleTypes = fragmentTypes,
            ).condition(
                emptyList(),
            ).selections(
                fields
            ).build(
            )

            listOf(typeField, frag)
        }

        // ExploreTagShelf fragment选择 tagShelfSelections
        tagShelfSelections = run {
            val wc: CompiledType = GraphQLString.type.notNull()
            val typeField = CompiledField.Builder(
                "__typename",
                wc,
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

            val fields: List<CompiledSelection> = TagQuerySelections.selections
            val fragmentTypes: List<String> = listOf("ExploreTagShelf")

            val frag = CompiledFragment.Builder(
                typeCondition = "ExploreTagShelf",
                possibleTypes = fragmentTypes,
            ).condition(
                emptyList(),
            ).selections(
                fields
            ).build(
            )

            // Like every per-shelf list, this one has two entries: the __typename field, then the
            // fragment.
            listOf(typeField, frag)
        }

        // ExploreProductWithDistanceShelf fragment选择 productWithDistanceShelfSelections
        productWithDistanceShelfSelections = run {
            val wc: CompiledType = GraphQLString.type.notNull()
            val typeField = CompiledField.Builder(
                "__typename",
                wc,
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

            val fields: List<CompiledSelection> = ExploreProductsSelections.selections
            val fragmentTypes: List<String> = listOf("ExploreProductWithDistanceShelf")

            // The single possible type keeps this fragment from matching ExploreProductShelf
            // objects, even though both shelves carry products.
            val frag = CompiledFragment.Builder(
                typeCondition = "ExploreProductWithDistanceShelf",
                possibleTypes = fragmentTypes,
            ).condition(
                emptyList(),
            ).selections(
                fields
            ).build(
            )

            listOf(typeField, frag)
        }

        // ExploreDisclaimerShelf fragment선택 disclaimerShelfSelections
        disclaimerShelfSelections = run {
            val wc: CompiledType = GraphQLString.type.notNull()
            val typeField = CompiledField.Builder(
                "__typename",
                wc,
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

            val fields: List<CompiledSelection> = DISCLAIMER_SUGGESTION_FIELDS
            val fragmentTypes: List<String> = listOf("ExploreDisclaimerShelf")

            // Same shape as the other shelves; only the source of the fields differs.
            val frag = CompiledFragment.Builder(
                typeCondition = "ExploreDisclaimerShelf",
                possibleTypes = fragmentTypes,
            ).condition(
                emptyList(),
            ).selections(
                fields
            ).build(
            )

            listOf(typeField, frag)
        }

        // root fields for shelfSelections: __typename, id, inline fragments for each shelf type
        shelfSelections = run {
            // __typename field
            val wc = GraphQLString.type.notNull()
            // Root __typename, built with the same non-null String leaf settings as the per-shelf
            // lists.
            val typenameField = CompiledField.Builder(
                "__typename",
                wc,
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

            // id field
            val idType = ShelfType.type.notNull()
            // id is non-null and typed by ShelfType.type. With no condition it is selected for
            // every shelf object, whichever fragment matches.
            val idField = CompiledField.Builder(
                "id",
                idType,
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

            // inline fragment types lists & fragments
            // ExploreAttractionShelf fragment
            val attractionPossibleTypes = listOf("ExploreAttractionShelf")
            // Wraps attractionShelfSelections, so an ExploreAttractionShelf object gets __typename
            // again plus the inner fragment's fields.
            val attractionFragment = CompiledFragment.Builder(
                typeCondition = "ExploreAttractionShelf",
                possibleTypes = attractionPossibleTypes,
            ).condition(
                emptyList(),
            ).selections(
                selections = attractionShelfSelections
            ).build(
            )

            // ExploreBanner
            val bannerPossibleTypes = listOf("ExploreBanner")
            // Wraps bannerShelfSelections for objects typed ExploreBanner.
            val bannerFragment = CompiledFragment.Builder(
                typeCondition = "ExploreBanner",
                possibleTypes = bannerPossibleTypes,
            ).condition(
                emptyList(),
            ).selections(
                selections = bannerShelfSelections
            ).build(
            )

            // ExploreDestinationShelf
            val destinationPossibleTypes = listOf("ExploreDestinationShelf")
            // Wraps destinationShelfSelections for objects typed ExploreDestinationShelf.
            val destinationFragment = CompiledFragment.Builder(
                typeCondition = "ExploreDestinationShelf",
                possibleTypes = destinationPossibleTypes,
            ).condition(
                emptyList(),
            ).selections(
                selections = destinationShelfSelections
            ).build(
            )

            // ExploreCrmContentCardShelf
            val crmPossibleTypes = listOf("ExploreCrmContentCardShelf")
            // Wraps crmContentCardShelfSelections for objects typed ExploreCrmContentCardShelf.
            val crmFragment = CompiledFragment.Builder(
                typeCondition = "ExploreCrmContentCardShelf",
                possibleTypes = crmPossibleTypes,
            ).condition(
                emptyList(),
            ).selections(
                selections = crmContentCardShelfSelections
            ).build(
            )

            // ExploreProductsForTagShelf
            val productsForTagPossibleTypes = listOf("ExploreProductsForTagShelf")
            // Wraps productsForTagShelfSelections for objects typed ExploreProductsForTagShelf.
            val productsForTagFragment = CompiledFragment.Builder(
                typeCondition = "ExploreProductsForTagShelf",
                possibleTypes = productsForTagPossibleTypes,
            ).condition(
                emptyList(),
            ).selections(
                selections = productsForTagShelfSelections
            ).build(
            )

            // ExploreProductShelf
            val productPossibleTypes = listOf("ExploreProductShelf")
            // Wraps productShelfSelections for objects typed ExploreProductShelf.
            val productFragment = CompiledFragment.Builder(
                typeCondition = "ExploreProductShelf",
                possibleTypes = productPossibleTypes,
            ).condition(
                emptyList(),
            ).selections(
                selections = productShelfSelections
            ).build(
            )

            // ExploreTagShelf
            val tagPossibleTypes = listOf("ExploreTagShelf")
            // Wraps tagShelfSelections for objects typed ExploreTagShelf.
            val tagFragment = CompiledFragment.Builder(
                typeCondition = "ExploreTagShelf",
                possibleTypes = tagPossibleTypes,
            ).condition(
                emptyList(),
            ).selections(
                selections = tagShelfSelections
            ).build(
            )

            // ExploreProductWithDistanceShelf
            val productWithDistancePossibleTypes = listOf("ExploreProductWithDistanceShelf")
            // Wraps productWithDistanceShelfSelections for objects typed
            // ExploreProductWithDistanceShelf.
            val productWithDistanceFragment = CompiledFragment.Builder(
                typeCondition = "ExploreProductWithDistanceShelf",
                possibleTypes = productWithDistancePossibleTypes,
            ).condition(
                emptyList(),
            ).selections(
                selections = productWithDistanceShelfSelections
            ).build(
            )

            // Built like the other fragments, except its conditions list is held in a named local
            // first.
            val disclaimerPossibleTypes = listOf("ExploreDisclaimerShelf")

            // No conditions, the same as the emptyList() passed to every other fragment here.
            val directivesDisc = emptyList<CompiledCondition>()

            val disclaimerFragment = CompiledFragment.Builder(
                typeCondition = "ExploreDisclaimerShelf",
                possibleTypes = disclaimerPossibleTypes,
            ).condition(
                directivesDisc,
            ).selections(
                selections = disclaimerShelfSelections
            ).build(
            )

            // Two fields, then nine fragments whose possibleTypes each name a different single
            // type, so at most one fragment applies to a given __typename.
            listOf(
                typenameField,
                idField,
                attractionFragment,
                bannerFragment,
                destinationFragment,
                crmFragment,
                productsForTagFragment,
                productFragment,
                tagFragment,
                productWithDistanceFragment,
                disclaimerFragment
            )
        }

    }

}
