package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

public object ConfigSchemas {

    private val scalarString = ScalarTypes.string
    private val currencyCode = CurrencyTypes.code
    private val disclaimerUrl = UrlTypes.disclaimerUrl

    /**
     * Single url selection, reused as the sub-selection of allowedWebViewUrls.
     */
    val urlFields: List<CompiledField> = listOf(
        CompiledField("url", MiscUtils2.fieldType(scalarString, "url", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    )

    val selectionFields: List<CompiledField> = listOf(
        CompiledField("baseUrl", MiscUtils2.fieldType(scalarString, "baseUrl", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("defaultCurrency", MiscUtils2.fieldType(currencyCode, "defaultCurrency", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("availableCurrencies", ListFieldFactory.listType(currencyCode.notNull()).notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("allowedWebViewUrls", MiscUtils5.convertAndCheck(WebViewUrlSpec.webViewUrl, "allowedWebViewUrls", "name", "type"), null, emptyList(), Argument.emptyList("selections", urlFields), urlFields),
    )

    val textFields: List<CompiledField> = listOf(
        CompiledField("title", MiscUtils2.fieldType(scalarString, "title", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("text", MiscUtils2.fieldType(scalarString, "text", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("target", Target.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Must stay below selectionFields and textFields: object initializers run in order, so an
     * earlier reference would read null.
     */
    val configFields: List<CompiledField> = listOf(
        CompiledField("pointOfSaleConfig", MiscUtils2.objectFieldType(PointOfSaleTypes.pointOfSale, "pointOfSaleConfig", "name", "type"), null, emptyList(), Argument.emptyList("selections", selectionFields), selectionFields),
        CompiledField("disclaimers", MiscUtils2.objectListType(DisclaimerTypes.disclaimer, "disclaimers", "name", "type"), null, emptyList(), Argument.emptyList("selections", textFields), textFields),
        CompiledField("disclaimerURL", disclaimerUrl, null, BuilderHelpers.listOfArguments(disclaimerUrl, "disclaimerURL", "name", "type"), emptyList(), emptyList()),
    )
}
