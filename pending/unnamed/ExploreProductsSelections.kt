package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selection sets for a titled group of products. The product list is assigned first because the
 * products field embeds it.
 */
object ExploreProductsSelections {
    @JvmField
    val productSelections: List<CompiledSelection>

    @JvmField
    val selections: List<CompiledField>

    init {
        val stringType = StringType.stringType

        // __typename is selected so the inline fragment applies only to ExploreProductWithDistance
        // results.
        val typenameType = MiscUtils2.notNullScalar(stringType, "__typename", "name", "type")
        val typenameField = CompiledField("__typename", typenameType, null, emptyList(), emptyList(), emptyList())

        val possibleTypes = PayloadUtils.possibleTypesOf(
            "ExploreProductWithDistance", "ExploreProductWithDistance", "typeCondition", "possibleTypes")
        val inlineFragment = CompiledFragment(
            "ExploreProductWithDistance", possibleTypes, emptyList(), SelectionSets6.productDistanceSelections)

        this.productSelections = listOf(typenameField, inlineFragment)

        val titleConditions = ScalarFieldUtils.emptyConditions(stringType, "title", "name", "type")
        val titleField = CompiledField("title", stringType, null, titleConditions, emptyList(), emptyList())

        // The list itself is wrapped non-null; nonNull is applied only to the outer list type.
        val productsType = ExploreProductWithDistanceKt.exploreProductWithDistanceType.list().notNull()
        val productsField = CompiledField("products", productsType, null, emptyList(),
            PayloadUtils.emptyListChecked("selections", this.productSelections), this.productSelections)

        this.selections = listOf(titleField, productsField)
    }
}
