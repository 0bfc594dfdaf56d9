/*
 * Builds Apollo compiled selection trees for a products query once, in the object's init block.
 * The inner list selects __typename plus an inline fragment on Product that reuses
 * ProductQuerySelections.productFields. The root list wraps that inner list in a non-null products
 * field.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * GraphQL selection fields for product queries.
 */
object ProductQuerySelections2 {

    val productTypeSelections: List<CompiledSelection>

    val productsQuerySelections: List<CompiledField>

    init {
        // Selections inside each product
        val typeNameField = CoreTypes.typenameType.notNull()
        val typeNameSelection = CompiledField.Builder("__typename", typeNameField).build()
        val possibleTypes = listOf("Product")
        // The fragment has no include or skip conditions and applies only to the Product type.
        val inlineTypeSelection = CompiledFragment.Builder(
            "Product",
            possibleTypes,
        ).condition(
            emptyList(),
        ).selections(
            ProductQuerySelections.productFields
        ).build(
        )

        // This must be assigned before the root field is built, because the root field reuses it
        // as its child selections.
        productTypeSelections = listOf<CompiledSelection>(typeNameSelection, inlineTypeSelection)

        // Root "products" field taking the product codes argument
        val productTypeField = SchemaTypes.productsType.notNull()
        val conditions = emptyList<CompiledCondition>()
        val productCodesArgument = productCodesArgument
        val productCodesValue = CompiledVariable("productCodes")
        // The argument value is a variable reference, so the codes come from the query's
        // productCodes variable rather than being fixed here.
        val arguments = listOf(CompiledArgument.Builder(productCodesArgument).value(productCodesValue).build())

        productsQuerySelections = listOf(
            CompiledField.Builder("products", productTypeField).arguments(arguments).selections(productTypeSelections).build()
        )
    }
}
