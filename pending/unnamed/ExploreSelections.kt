package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ExploreSelections {
    /**
     * Each item selects __typename and applies the Product fragment only when the runtime type is
     * Product.
     */
    val productSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = StringType.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        CompiledFragment(
            typeCondition = "Product",
            possibleTypes = listOf("Product"),
            condition = emptyList(),
            selections = ProductFragmentSelections.productSelections,
        ),
    )

    /**
     * Same shape for the show-more object, applied only when the type is ExploreShowMore.
     */
    val showMoreSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = StringType.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        CompiledFragment(
            typeCondition = "ExploreShowMore",
            possibleTypes = listOf("ExploreShowMore"),
            condition = emptyList(),
            selections = ShowMoreSelections.root,
        ),
    )

    /**
     * title and showMore may be null; products must be a non-null list.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "title",
            type = StringType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        CompiledField(
            name = "products",
            type = PdpProductSelections.productType.list().notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = productSelections,
        ),
        // Show more component
        CompiledField(
            name = "showMore",
            type = ExploreShowMoreConfig.exploreShowMore,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = showMoreSelections,
        ),
    )
}
