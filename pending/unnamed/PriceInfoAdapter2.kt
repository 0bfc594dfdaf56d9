package unnamed

import kotlin.collections.listOf

object PriceInfoAdapter2 : ResponseAdapter<PricingInfo5> {
  val RESPONSE_NAMES = listOf("__typename")

  /**
   * Reads the object twice: first for __typename, then from its start for the pricing fields.
   */
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): PricingInfo5 {
    var __typename: String? = null
    // Loops until selectName returns anything but 0; a repeated __typename overwrites the earlier
    // value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = String2.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinds to the start of the object so ProductPricingAdapter sees every field, not just those
    // after __typename.
    reader.rewind()
    val pricingAttributes = ProductPricingAdapter.fromJson(reader, customScalarAdapters)

    // __typename is required; a missing one goes to missingField.
    return PricingInfo5(
      __typename = __typename ?: missingField(reader, "__typename"),
      pricingAttributes = pricingAttributes,
    )
  }

  /**
   * Writes the pricing fields flat into the same object next to __typename, in the order listed;
   * the nullable adapters accept a null field, the others need a value.
   */
  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: PricingInfo5) {
    writer.name("__typename")
    String2.write(writer, customScalarAdapters, value.__typename)
    ProductPricingAdapter.fieldNames.also {
      val fieldValue = value.pricingAttributes
      writer.name("fromPrice")
      PriceWithAttributesAdapter2.obj(true).write(writer, customScalarAdapters, fieldValue.fromPrice)
      writer.name("comparisonPrice")
      PriceAdapter2.obj(true).nullable().write(writer, customScalarAdapters, fieldValue.comparisonPrice)
      writer.name("amountSaved")
      CurrencyStringAdapter2.obj(true).nullable().write(writer, customScalarAdapters, fieldValue.amountSaved)
      writer.name("hasSpecialOffer")
      BooleanAdapter.write(writer, customScalarAdapters, fieldValue.hasSpecialOffer)
      writer.name("specialsDescription")
      StringAdapter2.obj().nullable().write(writer, customScalarAdapters, fieldValue.specialsDescription)
      writer.name("specialOfferEndDate")
      Date().nullable().write(writer, customScalarAdapters, fieldValue.specialOfferEndDate)
      writer.name("maxTravelersPerUnit")
      MaxTravelersPerUnitAdapter.write(writer, customScalarAdapters, fieldValue.maxTravelersPerUnit)
      writer.name("fromPriceWithExtraCharges")
      PriceWithExtraChargesAdapter.obj(true).nullable().write(writer, customScalarAdapters, fieldValue.fromPriceWithExtraCharges)
      writer.name("comparisonPricePlusExtraCharges")
      UnitAdapter.obj(true).nullable().write(writer, customScalarAdapters, fieldValue.comparisonPricePlusExtraCharges)
      writer.name("pricingType")
      PricingTypeAdapter2.write(writer, customScalarAdapters, fieldValue.pricingType)
      writer.name("priceVariesByGroupSize")
      BooleanAdapter.write(writer, customScalarAdapters, fieldValue.priceVariesByGroupSize)
    }
  }

}
