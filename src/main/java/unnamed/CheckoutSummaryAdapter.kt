/*
 * Converts an ExtraChargesSummaryAttributes to and from a JSON object of seven fields. fromJson
 * collects fields in whatever order they arrive and builds the result once selectName reports one
 * it does not know, requiring every field except currencyExchangeRates. toJson writes the fields
 * in RESPONSE_NAMES order, and nested objects go through other adapters wrapped with obj(true).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
// items { __typename ... on ExtraChargeItem {...} } and currencyExchangeRates { __typename ... on ExtraChargesCurrencyExchangeRate {...} }
import unnamed.CurrencyExchangeRate as ExchangeRateAttributes
import unnamed.ExtraChargesSummaryItems as PriceBreakdownAttributes

/**
 * The class overrides no Adapter method. The conversion code sits in its companion, a plain object
 * that is not itself an Adapter, so callers use CheckoutSummaryAdapter.fromJson and toJson
 * directly.
 */
abstract class CheckoutSummaryAdapter : Adapter<ExtraChargesSummaryAttributes> {
  companion object {
    /**
     * Positions matter, because the index that selectName returns picks the fromJson branch; for
     * example, visible is index 5.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
        "items",
        "totalPriceInTargetCurrency",
        "totalPriceInProductCurrency",
        "currencyExchangeRates",
        "canComputeAllCharges",
        "visible",
        "inDestinationFeesText"
      )

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraChargesSummaryAttributes {
      var items: kotlin.collections.List<PriceBreakdownAttributes>? = null
      var totalPriceInTargetCurrency: TotalPriceInTargetCurrency? = null
      var totalPriceInProductCurrency: TotalPriceInProductCurrency? = null
      var currencyExchangeRates: kotlin.collections.List<ExchangeRateAttributes>? = null
      var canComputeAllCharges: Boolean? = null
      var visible: Boolean? = null
      var inDestinationFeesText: kotlin.collections.List<String>? = null
      while (true) {
        // Each branch from 0 to 6 stores a value and the loop goes round again, with or without
        // continue; any other index falls through to else.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each nested object so that its adapter can rewind inside it, and
          // list() reads a JSON array of such objects.
          0 -> items = PriceBreakdownAdapter2.obj(true).list()
            .fromJson(reader, customScalarAdapters) as kotlin.collections.List<PriceBreakdownAttributes>?
          1 -> totalPriceInTargetCurrency = TypenameWrapperAdapter8.obj(true)
            .fromJson(reader, customScalarAdapters) as TotalPriceInTargetCurrency?
          2 -> totalPriceInProductCurrency = TypenameWrapperAdapter7.obj(true)
            .fromJson(reader, customScalarAdapters) as TotalPriceInProductCurrency?
          3 -> currencyExchangeRates = ExchangeRateAdapter.obj(true).list().nullable()
            .fromJson(reader, customScalarAdapters) as kotlin.collections.List<ExchangeRateAttributes>?
          4 -> {
            canComputeAllCharges = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            continue
          }
          5 -> {
            visible = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            continue
          }
          6 -> {
            inDestinationFeesText = StringAdapter.list()
              .fromJson(reader, customScalarAdapters) as kotlin.collections.List<String>?
            continue
          }
          else -> {
            // Each required field that is still null makes missingField throw, and
            // currencyExchangeRates alone may be absent. For example, a payload lacking only
            // visible throws for visible. items is copied into a new ArrayList.
            return ExtraChargesSummaryAttributes(
              items = ArrayList(items ?: missingField(reader, "items")),
              totalPriceInTargetCurrency = totalPriceInTargetCurrency
                ?: missingField(reader, "totalPriceInTargetCurrency"),
              totalPriceInProductCurrency = totalPriceInProductCurrency
                ?: missingField(reader, "totalPriceInProductCurrency"),
              currencyExchangeRates = currencyExchangeRates,
              canComputeAllCharges = canComputeAllCharges ?: missingField(reader, "canComputeAllCharges"),
              visible = visible ?: missingField(reader, "visible"),
              inDestinationFeesText = inDestinationFeesText ?: missingField(reader, "inDestinationFeesText")
            )
          }
        }
      }
    }

    /**
     * Opens no object itself and uses the same adapters as fromJson, writing the fields in
     * RESPONSE_NAMES order.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraChargesSummaryAttributes) {
      writer.name("items")
      PriceBreakdownAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.items)
      writer.name("totalPriceInTargetCurrency")
      TypenameWrapperAdapter8.obj(true).toJson(writer, customScalarAdapters, value.totalPriceInTargetCurrency)
      writer.name("totalPriceInProductCurrency")
      TypenameWrapperAdapter7.obj(true).toJson(writer, customScalarAdapters, value.totalPriceInProductCurrency)
      writer.name("currencyExchangeRates")
      // nullable() writes JSON null when there are no exchange rates.
      ExchangeRateAdapter.obj(true).list().nullable()
        .toJson(writer, customScalarAdapters, value.currencyExchangeRates)
      writer.name("canComputeAllCharges")
      // No writer.name call appears here for visible or inDestinationFeesText; those names go to
      // StaticHelpers.setupStream along with the preceding field's value, so keep these calls in
      // this order.
      StaticHelpers.setupStream(value.canComputeAllCharges, BooleanAdapter, writer, customScalarAdapters, "visible")
      StaticHelpers.setupStream(value.visible, BooleanAdapter, writer, customScalarAdapters, "inDestinationFeesText")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.inDestinationFeesText)
    }
  }
}
