/*
 * Converts the product option object of a GraphQL response to and from
 * ProductFixedOptionAttributes, using Apollo's streaming JSON reader and writer. fromJson walks
 * the object's keys once and routes each key to a nested adapter by its index in RESPONSE_NAMES.
 * It then rejects the result if any of seven required fields never arrived. toJson writes the same
 * fourteen keys back in the same order, with the same nested adapters. Both work inside an object
 * that the caller has already opened and will close.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlin.collections.listOf

/**
 * Only the companion's static fromJson and toJson do the work; callers reach them through the
 * class name.
 */
abstract class PdpOptionAdapter : Adapter<ProductFixedOptionAttributes> {
  companion object {
    /**
     * selectName returns a key's position in this list, and the when below matches on those
     * positions, so the order here and the branch numbers must change together.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf<String>("title", "description", "pricingType", "available", "tourGradeCode", "totalPrice", "lineItems", "cancellationPolicy", "rnplPolicy", "extraChargesSummary", "capacity", "bookingCutOff", "hasSpecialOffer", "comparisonPrice")

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFixedOptionAttributes {
      // Every field starts null. After the loop, null means the key never appeared, or, for the
      // nullable fields, that it arrived as JSON null.
      var title: OptionTitle? = null

      var description: OptionDescription? = null

      var pricingType: PricingTypeEnum? = null

      var available: Boolean? = null

      var tourGradeCode: String? = null

      var totalPrice: TotalPrice? = null

      var lineItems: List<PdpLineItem>? = null

      var cancellationPolicy: CancellationPolicy10? = null

      var rnplPolicy: RnplPolicy? = null

      var extraChargesSummary: ExtraChargesSummary2? = null

      var capacity: Int? = null

      var bookingCutOff: OffsetDateTime? = null

      var hasSpecialOffer: Boolean? = null

      var comparisonPrice: ComparisonPrice2? = null

      // Reads one key per pass. A key seen twice keeps its last value, and any selectName result
      // outside 0 to 13 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens and closes the nested JSON object around the inner adapter's read.
          // obj(true), used for totalPrice and extraChargesSummary, first buffers the whole nested
          // object before decoding it.
          0 -> title = TextAdapter2.obj(false).fromJson(reader, customScalarAdapters)

          1 -> description = TextAdapter2.obj(false).fromJson(reader, customScalarAdapters)

          // pricingType arrives as a plain string and is mapped to the enum by safeValueOf; toJson
          // writes its rawValue back.
          2 -> {
            val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
            pricingType = PricingTypeEnum.Companion.safeValueOf(rawValue)
          }

          3 -> available = BooleanAdapter.fromJson(reader, customScalarAdapters)

          4 -> tourGradeCode = StringAdapter.fromJson(reader, customScalarAdapters)

          5 -> totalPrice = TypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)

          // nullable() lets the whole list be JSON null, while list() over obj(false) expects
          // every element to be a line item object.
          6 -> lineItems = PdpLineItemAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)

          7 -> cancellationPolicy = TextAndTypeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

          8 -> rnplPolicy = TextAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)

          9 -> extraChargesSummary = TypedObjectAdapter5.obj(true).nullable().fromJson(reader, customScalarAdapters)

          10 -> capacity = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          11 -> bookingCutOff = StaticHelpers.fromJson(reader, customScalarAdapters)

          12 -> hasSpecialOffer = BooleanAdapter.fromJson(reader, customScalarAdapters)

          13 -> comparisonPrice = AmountCurrencyAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Only seven keys are required: title, description, pricingType, available, tourGradeCode,
      // totalPrice and hasSpecialOffer. The other seven may be absent and stay null. missingField
      // reports the absent name, and the throw makes sure construction never goes ahead with a
      // null.
      if (title == null) {
        missingField(reader, "title")
        throw NullPointerException()
      }
      if (description == null) {
        missingField(reader, "description")
        throw NullPointerException()
      }
      if (pricingType == null) {
        missingField(reader, "pricingType")
        throw NullPointerException()
      }
      if (available == null) {
        missingField(reader, "available")
        throw NullPointerException()
      }
      if (tourGradeCode == null) {
        missingField(reader, "tourGradeCode")
        throw NullPointerException()
      }
      if (totalPrice == null) {
        missingField(reader, "totalPrice")
        throw NullPointerException()
      }
      if (hasSpecialOffer == null) {
        missingField(reader, "hasSpecialOffer")
        throw NullPointerException()
      }
      return ProductFixedOptionAttributes(
        title = title,
        description = description,
        pricingType = pricingType,
        available = available,
        tourGradeCode = tourGradeCode,
        totalPrice = totalPrice,
        lineItems = lineItems,
        cancellationPolicy = cancellationPolicy,
        rnplPolicy = rnplPolicy,
        extraChargesSummary = extraChargesSummary,
        capacity = capacity,
        bookingCutOff = bookingCutOff,
        hasSpecialOffer = hasSpecialOffer,
        comparisonPrice = comparisonPrice,
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order with the adapters fromJson reads them with; null
     * optional fields are written as null. bookingCutOff goes out as ISO-8601 text with an offset,
     * the form fromJson parses.
     */
    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFixedOptionAttributes) {
      // No beginObject or endObject is written here, so the caller must wrap these fourteen
      // name/value pairs in an object.
      writer.name("title")
      TextAdapter2.obj(false).toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      TextAdapter2.obj(false).toJson(writer, customScalarAdapters, value.description)
      writer.name("pricingType")
      // The enum goes out as its raw string, which is the text fromJson later hands to
      // safeValueOf.
      writer.value(value.pricingType.rawValue)
      writer.name("available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
      writer.name("tourGradeCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.tourGradeCode)
      writer.name("totalPrice")
      TypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.totalPrice)
      writer.name("lineItems")
      PdpLineItemAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.lineItems)
      writer.name("cancellationPolicy")
      TextAndTypeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.cancellationPolicy)
      writer.name("rnplPolicy")
      TextAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.rnplPolicy)
      writer.name("extraChargesSummary")
      TypedObjectAdapter5.obj(true).nullable().toJson(writer, customScalarAdapters, value.extraChargesSummary)
      writer.name("capacity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.capacity)
      // bookingCutOff is formatted here rather than through the helper fromJson reads it with. A
      // null value still writes the key, followed by JSON null.
      writer.name("bookingCutOff")
      val bookingCutOff = value.bookingCutOff
      if (bookingCutOff == null) {
        writer.nullValue()
      } else {
        writer.value(bookingCutOff.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
      }
      writer.name("hasSpecialOffer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSpecialOffer)
      writer.name("comparisonPrice")
      AmountCurrencyAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.comparisonPrice)
    }
  }
}
