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
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Product", listOf("Product")).selections(ProductFragmentSelections.productSelections).build(),
    )

    /**
     * Same shape for the show-more object, applied only when the type is ExploreShowMore.
     */
    val showMoreSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ExploreShowMore", listOf("ExploreShowMore")).selections(ShowMoreSelections.root).build(),
    )

    /**
     * title and showMore may be null; products must be a non-null list.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", GraphQLString.type).build(),
        CompiledField.Builder("products", PdpProductSelections.productType.list().notNull()).selections(productSelections).build(),
        // Show more component
        CompiledField.Builder("showMore", ExploreShowMoreConfig.exploreShowMore).selections(showMoreSelections).build(),
    )
}
