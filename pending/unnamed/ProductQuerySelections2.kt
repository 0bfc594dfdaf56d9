package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

/**
 * GraphQL selection fields for product queries.
 */
object ProductQuerySelections2 {

    val productTypeSelections: List<CompiledSelection>

    val productsQuerySelections: List<CompiledField>

    /**
     * productTypeSelections must be assigned first, because the products argument and field below
     * both read it.
     */
    init {
        // Selections inside each product
        val typeNameField = MiscUtils5.notNullType(CoreTypes.typenameType, "__typename", "name", "type")
        val typeNameSelection = CompiledField("__typename", typeNameField, null, emptyList(), emptyList(), emptyList())
        val possibleTypes = ResponseFields.createListE("Product", "Product", "typeCondition", "possibleTypes")
        val inlineTypeSelection = CompiledFragment(
            "Product",
            possibleTypes,
            emptyList(),
            ProductQuerySelections.productFields
        )

        // Each product selects __typename first, then the Product fields. The same list is reused
        // as the sub-selections of products.
        productTypeSelections = listOf<CompiledSelection>(typeNameSelection, inlineTypeSelection)

        // Root "products" field taking the product codes argument
        val productTypeField = FieldTypes.fieldType(SchemaTypes.productsType, "products", "name", "type")
        val conditions = MiscUtils5.emptyConditions()
        val productCodesArgument = ArgumentDefinitions.productCodes
        val productCodesValue = MiscUtils5.variableOf(productCodesArgument, "definition", "productCodes")
        // products takes a single argument, productCodes, bound to the query variable of the same
        // name.
        val arguments = ResponseFields.singleArgument(
            productCodesArgument,
            VariableArgument(productCodesValue),
            "arguments",
            productTypeSelections,
            "selections"
        )

        productsQuerySelections = listOf(
            CompiledField("products", productTypeField, null, conditions, arguments, productTypeSelections)
        )
    }
}
