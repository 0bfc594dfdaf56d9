/*
 * Converts PricingInfoFragment to and from JSON one field at a time. fromJson loops on selectName
 * over FIELD_NAMES and sends each matched index to that field's adapter until an index outside the
 * list ends the loop. It then builds the fragment and fails on any required field still missing.
 * toJson writes all ten fields in a fixed order, and nullable adapters write null values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object PricingDetailsAdapter: Adapter<PricingInfoFragment> {
  /**
   * A name's position in this list is the index that the when branches in fromJson match, from 0
   * for fromPrice to 9 for priceVariesByGroupSize, so reordering the list without changing the
   * branches would store values in the wrong fields.
   */
  val FIELD_NAMES = listOf("fromPrice", "comparisonPrice", "amountSaved",
      "hasSpecialOffer", "specialsDescription", "maxTravelersPerUnit", "fromPriceWithExtraCharges",
      "comparisonPricePlusExtraCharges", "pricingType", "priceVariesByGroupSize")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PricingInfoFragment {
    // Every slot starts as null so the final check can tell which fields were never seen;
    // fromPrice, hasSpecialOffer, pricingType and priceVariesByGroupSize must be filled by then.
    var fromPrice: FromPrice? = null
    var comparisonPrice: ComparisonPrice3? = null
    var amountSaved: AmountSaved? = null
    var hasSpecialOffer: Boolean? = null
    var specialsDescription: SpecialsDescription? = null
    var maxTravelersPerUnit: Int? = null
    var fromPriceWithExtraCharges: FromPriceWithExtraCharges? = null
    var comparisonPricePlusExtraCharges: ComparisonPricePlusExtraCharges? = null
    var pricingType: PricingTypeEnum? = null
    var priceVariesByGroupSize: Boolean? = null
    // Any index other than 0 to 9 from selectName breaks out; a key that appears twice is read
    // twice, and the later value wins.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> fromPrice = TypenameAwareAdapter4.obj(true).fromJson(reader, customScalarAdapters)
        1 -> comparisonPrice = ComparisonPriceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> amountSaved = ResultDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // The non-nullable BooleanAdapter is used here because hasSpecialOffer is one of the
        // required fields.
        3 -> hasSpecialOffer = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> specialsDescription = SpecialsDescriptionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        5 -> maxTravelersPerUnit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> fromPriceWithExtraCharges = ProductEntryAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        7 -> comparisonPricePlusExtraCharges = TypedResponseAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        8 -> {
          // A string that matches no rawValue becomes UNKNOWN__ and does not fail the parse.
          val rawValue = reader.nextString()
          pricingType = PricingTypeEnum.values().find { it.rawValue == rawValue } ?: PricingTypeEnum.UNKNOWN__
        }
        9 -> priceVariesByGroupSize = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The optional fields are passed as read, so one absent from the JSON is passed as null; a
    // required one that is absent fails through missingField.
    return PricingInfoFragment(fromPrice = fromPrice ?: missingField(reader, "fromPrice"), comparisonPrice =
        comparisonPrice, amountSaved = amountSaved, hasSpecialOffer = hasSpecialOffer ?: missingField(reader, "hasSpecialOffer"),
        specialsDescription = specialsDescription, maxTravelersPerUnit =
        maxTravelersPerUnit, fromPriceWithExtraCharges = fromPriceWithExtraCharges,
        comparisonPricePlusExtraCharges = comparisonPricePlusExtraCharges, pricingType =
        pricingType ?: missingField(reader, "pricingType"), priceVariesByGroupSize = priceVariesByGroupSize ?: missingField(reader, "priceVariesByGroupSize"))
  }

  /**
   * Writes no object braces itself, only the ten name-value pairs, in the same order as
   * FIELD_NAMES.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PricingInfoFragment
  ) {
    writer.name("fromPrice")
    TypenameAwareAdapter4.obj(true).toJson(writer,
        customScalarAdapters, value.fromPrice)
    writer.name("comparisonPrice")
    ComparisonPriceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.comparisonPrice)
    writer.name("amountSaved")
    ResultDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.amountSaved)
    writer.name("hasSpecialOffer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSpecialOffer)
    writer.name("specialsDescription")
    SpecialsDescriptionAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.specialsDescription)
    writer.name("maxTravelersPerUnit")
    // A null maxTravelersPerUnit is written as a JSON null.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxTravelersPerUnit)
    writer.name("fromPriceWithExtraCharges")
    ProductEntryAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.fromPriceWithExtraCharges)
    writer.name("comparisonPricePlusExtraCharges")
    TypedResponseAdapter2.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.comparisonPricePlusExtraCharges)
    writer.name("pricingType")
    // The enum is written as its rawValue, so a value read as UNKNOWN__ is written back with
    // UNKNOWN__'s rawValue, not the text that was read.
    writer.value(value.pricingType.rawValue)
    writer.name("priceVariesByGroupSize")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.priceVariesByGroupSize)
  }
}
