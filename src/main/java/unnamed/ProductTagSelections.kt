/*
 * Builds Apollo compiled selection trees for one GraphQL section. Each child list pairs a non-null
 * __typename field with a fragment that has a type condition. rootFields joins the child lists
 * under the title, products, tag and showMore fields. The child lists are declared first because
 * object properties initialize top to bottom, and rootFields reads them.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

// Compiled GraphQL selections for a section with a title, products, a tag and a "show more" entry.
object ProductTagSelections {
    /**
     * Each products item gets the shared Product selections through a fragment on Product, and
     * __typename lets the parser match that type condition.
     */
    val productSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Product", listOf("Product")).selections(ProductFragmentSelections.productSelections).build()
    )
    /**
     * The Tag fragment reuses field selections declared in ImageFieldSchemas.
     */
    val tagSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Tag", listOf("Tag")).selections(ImageFieldSchemas.productFields).build()
    )
    val exploreShowMoreSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ExploreShowMore", listOf("ExploreShowMore")).selections(ShowMoreFragmentSelections.selections).build()
    )

    /**
     * products is a non-null list of non-null items and tag is non-null, while title and showMore
     * stay nullable. A null alias, no conditions and no arguments fetch each field under its own
     * name every time.
     */
    val rootFields = listOf(
        CompiledField.Builder("title", GraphQLString.type).build(),
        CompiledField.Builder(
            "products",
            (PdpProductSelections.productType.notNull().list()).notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            productSelections
        ).build(
        ),
        CompiledField.Builder(
            "tag",
            PrimaryTagFieldType.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            tagSelections
        ).build(
        ),
        CompiledField.Builder(
            "showMore",
            ExploreShowMoreConfig.exploreShowMore,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            exploreShowMoreSelections
        ).build(
        )
    )
}
