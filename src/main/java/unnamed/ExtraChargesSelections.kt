/*
 * Builds Apollo compiled selection sets for an extra-charges object: seven top-level fields, four
 * of which carry nested selections. Each nested list pairs a non-null __typename with a fragment
 * on the field's type, and the item and exchange-rate lists wrap one such list inside a second
 * fragment on the same type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ExtraChargesSelections {
    /**
     * Innermost item selection, reusing the price fields from ExtraChargeSelections.
     */
    val extraChargeItemTypes: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ExtraChargeItem", listOf("ExtraChargeItem")).selections(ExtraChargeSelections.priceFields).build()
    )

    /**
     * Must stay below extraChargeItemTypes: object properties initialize in order, so an earlier
     * reference would read null.
     */
    val extraChargeItemFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ExtraChargeItem", listOf("ExtraChargeItem")).selections(extraChargeItemTypes).build()
    )

    /**
     * This list and the next select the same ItemFieldSpecs fields, one for each total-price
     * field.
     */
    val extraChargePriceTypes: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ExtraChargePrice", listOf("ExtraChargePrice")).selections(ItemFieldSpecs.itemFieldSpecs).build()
    )

    val extraChargePriceFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ExtraChargePrice", listOf("ExtraChargePrice")).selections(ItemFieldSpecs.itemFieldSpecs).build()
    )

    val exchangeRateTypes: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ExtraChargesCurrencyExchangeRate", listOf("ExtraChargesCurrencyExchangeRate")).selections(CurrencyConversionFields.fields).build()
    )

    /**
     * Nests exchangeRateTypes the way the item lists nest, so it too depends on declaration order.
     */
    val exchangeRateFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ExtraChargesCurrencyExchangeRate", listOf("ExtraChargesCurrencyExchangeRate")).selections(exchangeRateTypes).build()
    )

    /**
     * notNull().list().notNull() is a non-null list of non-null elements, used for items,
     * currencyExchangeRates and inDestinationFeesText; the two Boolean fields and that string list
     * carry no sub-selections.
     */
    val extraChargeFields: List<CompiledField> = listOf(
        CompiledField.Builder("items", ExtraChargeItemType.EXTRA_CHARGE_ITEM_TYPE.notNull().list().notNull()).selections(extraChargeItemFields).build(),
        CompiledField.Builder("totalPriceInTargetCurrency", ExtraChargeTotalPrice.type.notNull()).selections(extraChargePriceTypes).build(),
        CompiledField.Builder("totalPriceInProductCurrency", ExtraChargeTotalPrice.type.notNull()).selections(extraChargePriceFields).build(),
        CompiledField.Builder("currencyExchangeRates", ExtraChargesCurrencyExchangeRateDefinition.type.notNull().list().notNull()).selections(exchangeRateFields).build(),
        CompiledField.Builder("canComputeAllCharges", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("visible", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("inDestinationFeesText", GraphQLString.type.notNull().list().notNull()).build()
    )
}
