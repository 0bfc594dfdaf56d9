/*
 * Apollo compiled-field selections for a configuration query. configFields is the top level. It
 * nests selectionFields under pointOfSaleConfig and textFields under disclaimers, and
 * selectionFields in turn nests urlFields under allowedWebViewUrls.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object ConfigSchemas {

    private val scalarString = GraphQLString.type
    private val currencyCode = CurrencyTypes.CURRENCY_TYPE
    private val disclaimerUrl = UrlTypes.URL

    /**
     * Object properties initialise top to bottom, so urlFields, selectionFields and textFields
     * must stay above the lists that reference them.
     */
    val urlFields: List<CompiledField> = listOf(
        CompiledField.Builder("url", scalarString.notNull()).build(),
    )

    /**
     * availableCurrencies is a non-null list of non-null currency codes.
     */
    val selectionFields: List<CompiledField> = listOf(
        CompiledField.Builder("baseUrl", scalarString.notNull()).build(),
        CompiledField.Builder("defaultCurrency", currencyCode.notNull()).build(),
        CompiledField.Builder("availableCurrencies", currencyCode.notNull().list().notNull()).build(),
        CompiledField.Builder("allowedWebViewUrls", WebViewUrlSpec.webViewUrl.notNull()).selections(urlFields).build(),
    )

    val textFields: List<CompiledField> = listOf(
        CompiledField.Builder("title", scalarString.notNull()).build(),
        CompiledField.Builder("text", scalarString.notNull()).build(),
        CompiledField.Builder("target", Target.type.notNull()).build(),
    )

    /**
     * disclaimerURL is the only field here declared without notNull, so it may come back null.
     */
    val configFields: List<CompiledField> = listOf(
        CompiledField.Builder("pointOfSaleConfig", PointOfSaleTypes.pointOfSale.notNull()).selections(selectionFields).build(),
        CompiledField.Builder("disclaimers", DisclaimerTypes.disclaimer.notNull().list().notNull()).selections(textFields).build(),
        CompiledField.Builder("disclaimerURL", disclaimerUrl).build(),
    )
}
