/*
 * Apollo adapter for PricingInfo5, which pairs a __typename with a fragment of price attributes
 * read from the same JSON object. fromJson scans once for __typename, rewinds, and lets
 * PdpPricingInfoAttributesAdapter read the object again. toJson writes __typename and then the
 * fragment's fields inline, in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter as StringAdapter2
import com.apollographql.apollo.api.StringAdapter as String2
import kotlin.collections.listOf

object PriceInfoAdapter2 : Adapter<PricingInfo5> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingInfo5 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = String2.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding sends the reader back to the start of the object, so the fragment adapter sees all
    // its fields again after the first scan has passed over them.
    reader.rewind()
    val pricingAttributes = PdpPricingInfoAttributesAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename goes to missingField rather than leaving a null in the model.
    return PricingInfo5(
      __typename = __typename ?: missingField(reader, "__typename"),
      pDPPricingInfoAttributes = pricingAttributes,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PricingInfo5) {
    writer.name("__typename")
    String2.toJson(writer, customScalarAdapters, value.__typename)
    // The block ignores the list it is called on and only groups the fragment writes. The field
    // names here are written by hand, so they must stay in step with what
    // PdpPricingInfoAttributesAdapter reads.
    PdpPricingInfoAttributesAdapter.RESPONSE_NAMES.also {
      val fieldValue = value.pDPPricingInfoAttributes
      writer.name("fromPrice")
      PriceWithAttributesAdapter2.obj(true).toJson(writer, customScalarAdapters, fieldValue.fromPrice)
      writer.name("comparisonPrice")
      ComparisonPriceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, fieldValue.comparisonPrice)
      writer.name("amountSaved")
      CurrencyStringAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, fieldValue.amountSaved)
      writer.name("hasSpecialOffer")
      BooleanAdapter.toJson(writer, customScalarAdapters, fieldValue.hasSpecialOffer)
      writer.name("specialsDescription")
      // specialsDescription uses obj(false), unlike the other object fields here, which use
      // obj(true).
      TextAdapter19.obj(false).nullable().toJson(writer, customScalarAdapters, fieldValue.specialsDescription)
      writer.name("specialOfferEndDate")
      LocalDateAdapter.nullable().toJson(writer, customScalarAdapters, fieldValue.specialOfferEndDate)
      writer.name("maxTravelersPerUnit")
      NullableIntAdapter.toJson(writer, customScalarAdapters, fieldValue.maxTravelersPerUnit)
      writer.name("fromPriceWithExtraCharges")
      PriceWithExtraChargesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, fieldValue.fromPriceWithExtraCharges)
      writer.name("comparisonPricePlusExtraCharges")
      UnitAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, fieldValue.comparisonPricePlusExtraCharges)
      writer.name("pricingType")
      PricingTypeAdapter2.toJson(writer, customScalarAdapters, fieldValue.pricingType)
      writer.name("priceVariesByGroupSize")
      BooleanAdapter.toJson(writer, customScalarAdapters, fieldValue.priceVariesByGroupSize)
    }
  }

}
