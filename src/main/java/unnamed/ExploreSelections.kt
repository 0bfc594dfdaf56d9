/*
 * Apollo compiled selections for an explore section: a nullable title, a non-null products list
 * and an optional showMore entry. Product and showMore each select __typename plus an inline
 * fragment restricted to one type. The nested field lists come from ProductFragmentSelections and
 * ShowMoreSelections. No field here has an alias, argument or condition, so each one is requested
 * under its own name every time.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ExploreSelections {
    /**
     * __typename comes first so that, when a response is read, the Product fragment applies only
     * to objects whose typename is "Product".
     */
    val productSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList(),
        ).build(
        ),
        CompiledFragment.Builder(
            typeCondition = "Product",
            possibleTypes = listOf("Product"),
        ).condition(
            condition = emptyList(),
        ).selections(
            selections = ProductFragmentSelections.productSelections,
        ).build(
        ),
    )

    /**
     * Same shape as productSelections, but for the ExploreShowMore type, reusing
     * ShowMoreSelections.root.
     */
    val showMoreSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList(),
        ).build(
        ),
        CompiledFragment.Builder(
            typeCondition = "ExploreShowMore",
            possibleTypes = listOf("ExploreShowMore"),
        ).condition(
            condition = emptyList(),
        ).selections(
            selections = ShowMoreSelections.root,
        ).build(
        ),
    )

    /**
     * Must stay below productSelections and showMoreSelections. Object properties initialize top
     * to bottom, and a reference to one not yet built would read null here.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type,
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            name = "products",
            type = PdpProductSelections.productType.list().notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = productSelections,
        ).build(
        ),
        // Show more component
        CompiledField.Builder(
            name = "showMore",
            type = ExploreShowMoreConfig.exploreShowMore,
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = showMoreSelections,
        ).build(
        ),
    )
}
