package unnamed

import kotlin.collections.listOf

object PricingDetailsAdapter: ResponseAdapter<PricingInfoFragment> {
  /**
   * Order matters: selectName returns the index of the matched name, and the branches below are
   * keyed to these indices.
   */
  val FIELD_NAMES = listOf("fromPrice", "comparisonPrice", "amountSaved",
      "hasSpecialOffer", "specialsDescription", "maxTravelersPerUnit", "fromPriceWithExtraCharges",
      "comparisonPricePlusExtraCharges", "pricingType", "priceVariesByGroupSize")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PricingInfoFragment {
    var fromPrice: PriceBreakdown? = null
    var comparisonPrice: ComparisonPrice? = null
    var amountSaved: AmountSaved? = null
    var hasSpecialOffer: Boolean? = null
    var specialsDescription: SpecialsDescription? = null
    var maxTravelersPerUnit: Int? = null
    var fromPriceWithExtraCharges: FromPriceWithExtraCharges? = null
    var comparisonPricePlusExtraCharges: ComparisonPricePlusExtraCharges? = null
    var pricingType: PricingType? = null
    var priceVariesByGroupSize: Boolean? = null
    while (true) {
      // Fields may come in any order. Any result outside 0..9 ends the loop, and fields never seen
      // stay null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> fromPrice = withNullability(PriceBreakdownOuterAdapter, true).fromJson(reader, customScalarAdapters)
        1 -> comparisonPrice = nullable(withNullability(ComparisonPriceAdapter, true)).fromJson(reader, customScalarAdapters)
        2 -> amountSaved = nullable(withNullability(AmountSavedAdapter, true)).fromJson(reader, customScalarAdapters)
        3 -> hasSpecialOffer = booleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> specialsDescription = nullable(withNullability(SpecialsDescriptionAdapter, false)).fromJson(reader, customScalarAdapters)
        5 -> maxTravelersPerUnit = nullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> fromPriceWithExtraCharges = nullable(withNullability(FromPriceWithExtraChargesAdapter, false)).fromJson(reader, customScalarAdapters)
        7 -> comparisonPricePlusExtraCharges = nullable(withNullability(ComparisonPricePlusExtraChargesAdapter, true)).fromJson(reader, customScalarAdapters)
        8 -> {
          val rawValue = reader.nextString()
          // A pricingType string with no matching rawValue becomes UNKNOWN__ instead of failing
          // the parse. If the field is absent, the value stays null.
          pricingType = PricingType.values().find { it.rawValue == rawValue } ?: PricingType.UNKNOWN__
        }
        9 -> priceVariesByGroupSize = booleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is passed as read, so a field absent from the JSON is passed as null.
    return PricingInfoFragment(fromPrice = fromPrice, comparisonPrice =
        comparisonPrice, amountSaved = amountSaved, hasSpecialOffer = hasSpecialOffer,
        specialsDescription = specialsDescription, maxTravelersPerUnit =
        maxTravelersPerUnit, fromPriceWithExtraCharges = fromPriceWithExtraCharges,
        comparisonPricePlusExtraCharges = comparisonPricePlusExtraCharges, pricingType =
        pricingType, priceVariesByGroupSize = priceVariesByGroupSize)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PricingInfoFragment
  ) {
    // Writes all ten fields in FIELD_NAMES order. Null values are written rather than omitted.
    writer.name("fromPrice")
    withNullability(PriceBreakdownOuterAdapter, true).toJson(writer,
        customScalarAdapters, value.fromPrice)
    writer.name("comparisonPrice")
    nullable(withNullability(ComparisonPriceAdapter, true)).toJson(writer, customScalarAdapters,
        value.comparisonPrice)
    writer.name("amountSaved")
    nullable(withNullability(AmountSavedAdapter, true)).toJson(writer, customScalarAdapters,
        value.amountSaved)
    writer.name("hasSpecialOffer")
    booleanAdapter.toJson(writer, customScalarAdapters, value.hasSpecialOffer)
    writer.name("specialsDescription")
    nullable(withNullability(SpecialsDescriptionAdapter, false)).toJson(writer,
        customScalarAdapters, value.specialsDescription)
    writer.name("maxTravelersPerUnit")
    nullableIntAdapter.toJson(writer, customScalarAdapters, value.maxTravelersPerUnit)
    writer.name("fromPriceWithExtraCharges")
    nullable(withNullability(FromPriceWithExtraChargesAdapter, false)).toJson(writer,
        customScalarAdapters, value.fromPriceWithExtraCharges)
    writer.name("comparisonPricePlusExtraCharges")
    nullable(withNullability(ComparisonPricePlusExtraChargesAdapter, true)).toJson(writer,
        customScalarAdapters, value.comparisonPricePlusExtraCharges)
    writer.name("pricingType")
    // Written as its raw string, the same form that fromJson matches against rawValue.
    writer.value(value.pricingType.rawValue)
    writer.name("priceVariesByGroupSize")
    booleanAdapter.toJson(writer, customScalarAdapters, value.priceVariesByGroupSize)
  }
}
