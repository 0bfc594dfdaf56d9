/*
 * Decodes a product pricing object from a GraphQL JSON reader into ProductPricingInfo. fromJson
 * asks selectName for the next key's index in fieldNames, decodes that value into a local with the
 * matching adapter, and repeats until selectName gives an index outside 0–10. It then builds the
 * result, and missingField throws when a required field was never read. Nested objects go through
 * their own adapters wrapped by obj, and optional ones also by nullable.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate

internal abstract class ProductPricingAdapter : Adapter<ProductPricingInfo> {
  companion object {
  /**
   * A name's position in this list is its case number in fromJson, so reordering names without
   * renumbering the cases sends values to the wrong fields; for example "pricingType" must stay at
   * index 9.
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
    // Each local stays null until its key is read, and a key seen twice keeps its last value.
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
    var pricingType: PricingTypeEnum? = null
    var priceVariesByGroupSize: Boolean? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> fromPrice =
            TypenameWithAttributesAdapter.obj(true).fromJson(reader, customScalarAdapters) as FromPrice

        // nullable() turns a JSON null into a Kotlin null, so optional fields can stay empty.
        1 -> comparisonPrice =
            PricingInfoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as ComparisonPrice?

        2 -> amountSaved = ResultDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as AmountSaved?

        3 -> hasSpecialOffer = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
        // Unlike the other nested objects, this one is read with obj(false).
        4 -> specialsDescription =
            SpecialsDescriptionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as SpecialOfferInfo?

        5 -> specialOfferEndDate = MultiRoleHandler(4,
            0).nullable().fromJson(reader, customScalarAdapters) as LocalDate?

        6 -> maxTravelersPerUnit = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
        7 -> fromPriceWithExtraCharges =
            DestinationFeesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as FromPriceWithExtraCharges?

        8 -> comparisonPricePlusExtraCharges =
            ComparisonPricePlusExtraChargesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as ComparisonPricePlusExtraCharges?

        9 -> pricingType = PricingTypeEnum.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))
        10 -> priceVariesByGroupSize = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
        else -> break
      }
    }
    // fromPrice, hasSpecialOffer, pricingType and priceVariesByGroupSize are required: if any is
    // still null, missingField throws instead of returning. The other seven may be null.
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
