/*
 * Builds two compiled selection lists once, in init. productSelections holds a non-null __typename
 * plus an inline fragment on ExploreProductWithDistance, whose fields come from
 * SelectionSets6.selections. selections holds title plus products, which nests productSelections,
 * so productSelections must be assigned before the products field is built.
 */
package unnamed

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ExploreProductsSelections {
    @JvmField
    val productSelections: List<CompiledSelection>

    @JvmField
    val selections: List<CompiledField>

    init {
        val stringType = GraphQLString.type

        val typenameType = stringType.notNull()
        val typenameField = CompiledField.Builder("__typename", typenameType).build()

        val possibleTypes = listOf("ExploreProductWithDistance")
        val inlineFragment = CompiledFragment.Builder(
            "ExploreProductWithDistance", possibleTypes,
        ).selections( SelectionSets6.selections
        ).build(
        )

        this.productSelections = listOf(typenameField, inlineFragment)

        val titleConditions = emptyList<CompiledCondition>()
        val titleField = CompiledField.Builder("title", stringType).build()

        // products is a non-null list whose items are not marked notNull, so individual entries
        // may be null.
        val productsType = exploreProductWithDistanceType.list().notNull()
        val productsField = CompiledField.Builder("products", productsType,
        ).selections( this.productSelections
        ).build(
        )

        this.selections = listOf(titleField, productsField)
    }
}
