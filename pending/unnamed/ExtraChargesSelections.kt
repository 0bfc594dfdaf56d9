package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ExtraChargesSelections {
    val extraChargeItemTypes: List<CompiledSelection> = listOf(
        CompiledField("__typename", FieldTypes.nonNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("ExtraChargeItem", SelectionArgs.possibleTypes("ExtraChargeItem", "ExtraChargeItem", "typeCondition", "possibleTypes"), emptyList(), ExtraChargeSelections.priceFields)
    )

    val extraChargeItemFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", FieldTypes.nonNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("ExtraChargeItem", SelectionArgs.possibleTypes("ExtraChargeItem", "ExtraChargeItem", "typeCondition", "possibleTypes"), SelectionArgs.emptyListChecked("selections", extraChargeItemTypes), extraChargeItemTypes)
    )

    val extraChargePriceTypes: List<CompiledSelection> = listOf(
        CompiledField("__typename", FieldTypes.nonNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("ExtraChargePrice", SelectionArgs.possibleTypes("ExtraChargePrice", "ExtraChargePrice", "typeCondition", "possibleTypes"), emptyList(), ItemFieldSpecs.itemFieldSpecs)
    )

    val extraChargePriceFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", FieldTypes.nonNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("ExtraChargePrice", SelectionArgs.possibleTypes("ExtraChargePrice", "ExtraChargePrice", "typeCondition", "possibleTypes"), SelectionArgs.emptyListChecked("selections", ItemFieldSpecs.itemFieldSpecs), ItemFieldSpecs.itemFieldSpecs)
    )

    val exchangeRateTypes: List<CompiledSelection> = listOf(
        CompiledField("__typename", FieldTypes.nonNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("ExtraChargesCurrencyExchangeRate", SelectionArgs.possibleTypes("ExtraChargesCurrencyExchangeRate", "ExtraChargesCurrencyExchangeRate", "typeCondition", "possibleTypes"), emptyList(), CurrencyConversionFields.fields)
    )

    val exchangeRateFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", FieldTypes.nonNullScalar(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("ExtraChargesCurrencyExchangeRate", SelectionArgs.possibleTypes("ExtraChargesCurrencyExchangeRate", "ExtraChargesCurrencyExchangeRate", "typeCondition", "possibleTypes"), SelectionArgs.emptyListChecked("selections", exchangeRateTypes), exchangeRateTypes)
    )

    val extraChargeFields: List<CompiledField> = listOf(
        CompiledField("items", ListFieldTypes.nonNullList(ExtraChargeItemDefinition.type, "items", "name", "type"), null, emptyList(), SelectionArgs.emptyListChecked("selections", extraChargeItemFields), extraChargeItemFields),
        CompiledField("totalPriceInTargetCurrency", FieldTypes.nonNullObject(ExtraChargeTotalPrice.type, "totalPriceInTargetCurrency", "name", "type"), null, emptyList(), SelectionArgs.emptyListChecked("selections", extraChargePriceTypes), extraChargePriceTypes),
        CompiledField("totalPriceInProductCurrency", FieldTypes.nonNullObject(ExtraChargeTotalPrice.type, "totalPriceInProductCurrency", "name", "type"), null, emptyList(), SelectionArgs.emptyListChecked("selections", extraChargePriceFields), extraChargePriceFields),
        CompiledField("currencyExchangeRates", FieldTypes.listOfObject(ExtraChargesCurrencyExchangeRateDefinition.extraChargesCurrencyExchangeRate, "currencyExchangeRates", "name", "type"), null, emptyList(), SelectionArgs.emptyListChecked("selections", exchangeRateFields), exchangeRateFields),
        CompiledField("canComputeAllCharges", FieldTypes.nonNullScalar(BooleanColumnType.type, "canComputeAllCharges", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("visible", FieldTypes.nonNullScalar(BooleanColumnType.type, "visible", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField("inDestinationFeesText", StringType.type.notNull().list().notNull(), null, emptyList(), emptyList(), emptyList())
    )
}
