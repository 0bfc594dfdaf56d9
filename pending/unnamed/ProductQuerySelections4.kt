package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object ProductQuerySelections4 {
    val productTypeSelections: List<CompiledSelection>
    val productSelections: List<CompiledSelection>
    val productsSelections: List<CompiledSelection>
    val recentlyViewedSelections: List<CompiledSelection>

    /**
     * Lists are built bottom-up, because each later list embeds the one before it. The result
     * nests recentlyViewed, then products, then product, then productType.
     */
    init {
        val typeConstraint = MiscUtils2.createWc4FromGl5(
            PresetDefaults.presetFromTag,
            "__typename",
            "name",
            "type"
        )
        // __typename is selected next to the Product fragment so the response type can be told
        // apart.
        val typenameField = CompiledField("__typename", typeConstraint, null, emptyList(), emptyList(), emptyList())
        val templatePath = PayloadUtils.singletonListOf(
            "Product",
            "Product",
            "typeCondition",
            "possibleTypes"
        )
        emptyList<Any>()
        val inlineFragment = CompiledFragment(
            "Product",
            templatePath,
            emptyList(),
            CrfTemplates.reviewSummaryAsText
        )
        
        // Must be assigned before productField, which nests it as its child selections.
        productTypeSelections = listOf(typenameField, inlineFragment)

        val productConstraint = MiscUtils2.createWc4(
            PdpProductSelections.productType,
            "product",
            "name",
            "type"
        )
        val singleItemList = PayloadUtils.emptyListChecked("selections", productTypeSelections)
        // productTypeSelections is passed both in wrapped form and as the raw children.
        val productField = CompiledField("product", productConstraint, null, emptyList(), singleItemList, productTypeSelections)
        productSelections = listOf(productField)

        val products = MiscUtils2.createSc4(
            RecentlyViewedProductFixtures.recentlyViewedProduct,
            "products",
            "name",
            "type"
        )
        val productsConditions = MiscUtils2.emptyArguments()
        val definitionType = ProductTypeDefinitions.definitionType
        // Builds the "definition" argument for the products field.
        val definitionArgument = MiscUtils2.createAd4(definitionType, "definition", "limit")
        val template = PayloadUtils.createSingleItemList(
            definitionType,
            ArgumentValue(definitionArgument),
            "arguments",
            productSelections,
            "selections"
        )
        // The products field carries the argument template, with productSelections as its
        // children.
        val productsField = CompiledField("products", products, null, productsConditions, template, productSelections)
        productsSelections = listOf(productsField)

        val parent = ProductTypeDefinitions.recentlyViewedType
        val recentlyViewed = MiscUtils2.emptyFieldList(parent, "recentlyViewed", "name", "type")
        val children = PayloadUtils.emptyListChecked("selections", productsSelections)
        // Top-level selection. It embeds productsSelections, so it has to be built last.
        val recentlyViewedField = CompiledField("recentlyViewed", parent, null, recentlyViewed, children, productsSelections)
        recentlyViewedSelections = listOf(recentlyViewedField)
    }
}
