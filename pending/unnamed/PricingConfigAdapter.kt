package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Maps each JSON field to a nullable property; a missing field ends up null and never raises an
 * error.
 */
object PricingConfigAdapter :
    Adapter<ExtraCharge> {

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
      ): ExtraCharge {
    var defaultUnitPrice: DefaultUnitPrice? = null
    var calculationStrategy: CalculationStrategy? = null
    // Reading stops at the first index outside RESPONSE_NAMES.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultUnitPrice = AmountCurrencyAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
        1 -> calculationStrategy = CalculationStrategyAdapter.enumAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ExtraCharge(
        defaultUnitPrice = defaultUnitPrice,
        calculationStrategy = calculationStrategy
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExtraCharge,
      ) {
    writer.name("defaultUnitPrice")
    AmountCurrencyAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.defaultUnitPrice)
    writer.name("calculationStrategy")
    CalculationStrategyAdapter.enumAdapter.nullable().toJson(writer, customScalarAdapters, value.calculationStrategy)
  }

  /**
   * The order must match the when branches, because selectName returns an index into this list.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "defaultUnitPrice",
      "calculationStrategy"
  )
}
