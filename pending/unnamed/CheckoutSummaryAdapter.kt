package unnamed

abstract class CheckoutSummaryAdapter : ResponseAdapter2<ExtraChargesSummaryAttributes> {
  companion object {
    /**
     * Order matters: the index returned by selectName picks the branch in fromJson, so reorder
     * both together.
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

    /**
     * Reads keys until selectName matches none of the listed names. Every field except
     * currencyExchangeRates is then required, and a missing one is reported through
     * ReaderErrors.missingField.
     */
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ExtraChargesSummaryAttributes {
      var items: kotlin.collections.List<PriceBreakdownAttributes>? = null
      var totalPriceInTargetCurrency: TotalPriceInTargetCurrency? = null
      var totalPriceInProductCurrency: TotalPriceInProductCurrency? = null
      var currencyExchangeRates: kotlin.collections.List<ExchangeRateAttributes>? = null
      var canComputeAllCharges: Boolean? = null
      var visible: Boolean? = null
      var inDestinationFeesText: kotlin.collections.List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> items = Adapters2.delegate(Adapters2.list(PriceBreakdownAdapter2, nullable = true))
            .read(reader, customScalarAdapters) as kotlin.collections.List<PriceBreakdownAttributes>?
          1 -> totalPriceInTargetCurrency = Adapters2.list(TypenameWrapperAdapter8, nullable = true)
            .read(reader, customScalarAdapters) as TotalPriceInTargetCurrency?
          2 -> totalPriceInProductCurrency = Adapters2.list(TypenameWrapperAdapter7, nullable = true)
            .read(reader, customScalarAdapters) as TotalPriceInProductCurrency?
          3 -> currencyExchangeRates = Adapters2.nullable(Adapters2.delegate(Adapters2.list(ExchangeRateAdapter, nullable = true)))
            .read(reader, customScalarAdapters) as kotlin.collections.List<ExchangeRateAttributes>?
          4 -> {
            canComputeAllCharges = Adapters2.booleanAdapter.read(reader, customScalarAdapters) as Boolean?
            continue
          }
          5 -> {
            visible = Adapters2.booleanAdapter.read(reader, customScalarAdapters) as Boolean?
            continue
          }
          6 -> {
            inDestinationFeesText = Adapters2.delegate(Adapters2.stringAdapter)
              .read(reader, customScalarAdapters) as kotlin.collections.List<String>?
            continue
          }
          else -> {
            // currencyExchangeRates alone may stay null. A key seen twice keeps its last value.
            return ExtraChargesSummaryAttributes(
              items = items ?: ReaderErrors.missingField(reader, "items"),
              totalPriceInTargetCurrency = totalPriceInTargetCurrency
                ?: ReaderErrors.missingField(reader, "totalPriceInTargetCurrency"),
              totalPriceInProductCurrency = totalPriceInProductCurrency
                ?: ReaderErrors.missingField(reader, "totalPriceInProductCurrency"),
              currencyExchangeRates = currencyExchangeRates,
              canComputeAllCharges = canComputeAllCharges ?: ReaderErrors.missingField(reader, "canComputeAllCharges"),
              visible = visible ?: ReaderErrors.missingField(reader, "visible"),
              inDestinationFeesText = inDestinationFeesText ?: ReaderErrors.missingField(reader, "inDestinationFeesText")
            )
          }
        }
      }
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES.
     */
    fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ExtraChargesSummaryAttributes) {
      writer.name("items")
      Adapters2.delegate(Adapters2.list(PriceBreakdownAdapter2, nullable = true)).write(writer, customScalarAdapters, value.items)
      writer.name("totalPriceInTargetCurrency")
      Adapters2.list(TypenameWrapperAdapter8, nullable = true).write(writer, customScalarAdapters, value.totalPriceInTargetCurrency)
      writer.name("totalPriceInProductCurrency")
      Adapters2.list(TypenameWrapperAdapter7, nullable = true).write(writer, customScalarAdapters, value.totalPriceInProductCurrency)
      writer.name("currencyExchangeRates")
      Adapters2.nullable(Adapters2.delegate(Adapters2.list(ExchangeRateAdapter, nullable = true)))
        .write(writer, customScalarAdapters, value.currencyExchangeRates)
      writer.name("canComputeAllCharges")
      // From here, each setupStream call is given the name of the field that follows it. No
      // writer.name call comes before visible or inDestinationFeesText.
      StaticHelpers.setupStream(value.canComputeAllCharges, Adapters2.booleanAdapter, writer, customScalarAdapters, "visible")
      StaticHelpers.setupStream(value.visible, Adapters2.booleanAdapter, writer, customScalarAdapters, "inDestinationFeesText")
      Adapters2.delegate(Adapters2.stringAdapter).write(writer, customScalarAdapters, value.inDestinationFeesText)
    }
  }
}
