/*
 * Builds Apollo compiled selection sets from the bottom up: a __typename field plus a Product
 * fragment, then a product field over those, then a products field that takes the limit variable,
 * and finally a recentlyViewed field on top. The init block computes each list once and the next
 * step reuses it, so the steps must stay in this order.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object ProductQuerySelections4 {
    val productTypeSelections: List<CompiledSelection>
    val productSelections: List<CompiledSelection>
    val productsSelections: List<CompiledSelection>
    val recentlyViewedSelections: List<CompiledSelection>

    init {
        val typeConstraint = GraphQLString.type.notNull()
        // __typename is declared as a non-null String and sits beside the Product fragment.
        val typenameField = CompiledField.Builder("__typename", typeConstraint).build()
        val templatePath = listOf("Product")
        emptyList<Any>()
        // Fragment on Product, whose only possible type is Product, with no conditions, selecting
        // ProductSelectionSets.productFields.
        val inlineFragment = CompiledFragment.Builder(
            "Product",
            templatePath,
        ).condition(
            emptyList(),
        ).selections(
            ProductSelectionSets.productFields
        ).build(
        )
        
        productTypeSelections = listOf(typenameField, inlineFragment)

        val productConstraint = PdpProductSelections.productType.notNull()
        val singleItemList = emptyList<CompiledArgument>()
        val productField = CompiledField.Builder("product", productConstraint).selections(productTypeSelections).build()
        productSelections = listOf(productField)

        val products = RecentlyViewedProductFixtures.recentlyViewedProduct.notNull()
        val productsConditions = emptyList<CompiledCondition>()
        val definitionType = ProductTypeDefinitions.definitionType
        val definitionArgument = CompiledVariable("limit")
        // This is a single argument keyed by ProductTypeDefinitions.definitionType, whose value is
        // the operation's limit variable and is filled in from the variables at execution.
        val template = listOf(CompiledArgument.Builder(definitionType).value(definitionArgument).build())
        val productsField = CompiledField.Builder("products", products).condition(productsConditions).arguments(template).selections(productSelections).build()
        productsSelections = listOf(productsField)

        val parent = ProductTypeDefinitions.recentlyViewedType
        val recentlyViewed = emptyList<CompiledCondition>()
        val children = emptyList<CompiledArgument>()
        // The recentlyViewed type is used as given, not wrapped with notNull like the inner
        // fields.
        val recentlyViewedField = CompiledField.Builder("recentlyViewed", parent).selections(productsSelections).build()
        recentlyViewedSelections = listOf(recentlyViewedField)
    }
}
