package unnamed

/**
 * Maps each JSON field to a nullable property; a missing field ends up null and never raises an
 * error.
 */
object PricingConfigAdapter :
    ResponseAdapter<PricingConfig> {

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      ): PricingConfig {
    var defaultUnitPrice: AmountCurrencyInput? = null
    var calculationStrategy: CalculationStrategy? = null
    // Reading stops at the first index outside RESPONSE_NAMES.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultUnitPrice = CommonAdapters.nullable(CommonAdapters.obj(AmountCurrencyAdapter, false)).fromJson(reader, customScalarAdapters)
        1 -> calculationStrategy = CommonAdapters.nullable(CalculationStrategyAdapter.enumAdapter).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return PricingConfig(
        defaultUnitPrice = defaultUnitPrice,
        calculationStrategy = calculationStrategy
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PricingConfig,
      ) {
    writer.name("defaultUnitPrice")
    CommonAdapters.nullable(CommonAdapters.obj(AmountCurrencyAdapter, false)).toJson(writer, customScalarAdapters, value.defaultUnitPrice)
    writer.name("calculationStrategy")
    CommonAdapters.nullable(CalculationStrategyAdapter.enumAdapter).toJson(writer, customScalarAdapters, value.calculationStrategy)
  }

  /**
   * The order must match the when branches, because selectName returns an index into this list.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "defaultUnitPrice",
      "calculationStrategy"
  )
}
