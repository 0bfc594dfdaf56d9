package unnamed

import java.time.LocalDate

internal abstract class ProductPricingAdapter : ResponseAdapter<ProductPricingInfo> {
  companion object {
  /**
   * Index N in fromJson's when reads fieldNames[N], so reordering this list breaks decoding.
   */
  @JvmField
  val fieldNames: List<String> =
    listOf("fromPrice",
        "comparisonPrice",
        "amountSaved",
        "hasSpecialOffer",
        "specialsDescription",
        "specialOfferEndDate",
        "maxTravelersPerUnit",
        "fromPriceWithExtraCharges",
        "comparisonPricePlusExtraCharges",
        "pricingType",
        "priceVariesByGroupSize")

  @JvmStatic
  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPricingInfo {
    var fromPrice: FromPrice? = null
    var comparisonPrice: ComparisonPrice? = null
    var amountSaved: AmountSaved? = null
    var hasSpecialOffer: Boolean? = null
    var specialsDescription: SpecialOfferInfo? = null
    var specialOfferEndDate: LocalDate? = null
    var maxTravelersPerUnit: Int? = null
    var fromPriceWithExtraCharges: FromPriceWithExtraCharges? =
        null
    var comparisonPricePlusExtraCharges: ComparisonPricePlusExtraCharges? = null
    var pricingType: PricingType? = null
    var priceVariesByGroupSize: Boolean? = null
    // Loops until selectName returns an unlisted index, then builds from whatever was read.
    while (true) {
      when (reader.selectName(fieldNames)) {
        // No nullable wrapper: fromPrice must be present as an object, unlike the optional fields
        // after it.
        0 -> fromPrice =
            CommonAdapters.obj(TypenameWithAttributesAdapter, true).read(reader, customScalarAdapters) as FromPrice

        1 -> comparisonPrice =
            CommonAdapters.nullable(CommonAdapters.obj(PricingInfoAdapter, true)).read(reader, customScalarAdapters) as ComparisonPrice?

        2 -> amountSaved = CommonAdapters.nullable(CommonAdapters.obj(ResultDataAdapter,
            true)).read(reader, customScalarAdapters) as AmountSaved?

        3 -> hasSpecialOffer = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters) as Boolean
        4 -> specialsDescription =
            CommonAdapters.nullable(CommonAdapters.obj(SpecialsDescriptionAdapter, false)).read(reader, customScalarAdapters) as SpecialOfferInfo?

        5 -> specialOfferEndDate = CommonAdapters.nullable(MultiRoleHandler(4,
            0)).read(reader, customScalarAdapters) as LocalDate?

        6 -> maxTravelersPerUnit = CommonAdapters.nullableIntAdapter.read(reader, customScalarAdapters) as Int?
        7 -> fromPriceWithExtraCharges =
            CommonAdapters.nullable(CommonAdapters.obj(DestinationFeesAdapter, true)).read(reader, customScalarAdapters) as FromPriceWithExtraCharges?

        8 -> comparisonPricePlusExtraCharges =
            CommonAdapters.nullable(CommonAdapters.obj(ComparisonPricePlusExtraChargesAdapter, true)).read(reader, customScalarAdapters) as ComparisonPricePlusExtraCharges?

        9 -> pricingType = PricingType.safeValueOf(Utils.readText(reader, "reader",
            customScalarAdapters, "customScalarAdapters"))
        10 -> priceVariesByGroupSize = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters) as Boolean
        else -> break
      }
    }
    // fromPrice, hasSpecialOffer, pricingType and priceVariesByGroupSize are required and go to
    // missingField when absent; the other seven may stay null.
    return ProductPricingInfo(
        fromPrice = fromPrice ?: missingField(reader, "fromPrice"),
        comparisonPrice = comparisonPrice,
        amountSaved = amountSaved,
        hasSpecialOffer = hasSpecialOffer ?: missingField(reader, "hasSpecialOffer"),
        specialsDescription = specialsDescription,
        specialOfferEndDate = specialOfferEndDate,
        maxTravelersPerUnit = maxTravelersPerUnit,
        fromPriceWithExtraCharges = fromPriceWithExtraCharges,
        comparisonPricePlusExtraCharges = comparisonPricePlusExtraCharges,
        pricingType = pricingType ?: missingField(reader, "pricingType"),
        priceVariesByGroupSize = priceVariesByGroupSize ?: missingField(reader,
            "priceVariesByGroupSize")
    )
  }
  }
}
