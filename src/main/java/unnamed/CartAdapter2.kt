/*
 * Converts cart attributes to and from GraphQL JSON with Apollo's JsonReader and JsonWriter.
 * fromJson accepts the fields in any order by matching each name to its index in FIELD_NAMES. It
 * then checks the required fields before building CartAttributes. toJson writes the same six
 * fields in a fixed order. Dates are read through OffsetDateTimeAdapter and written as
 * ISO_OFFSET_DATE_TIME strings. Nested objects go through the recommendation, cart item and
 * pricing adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

abstract class CartAdapter2 : Adapter<CartAttributes> {
  companion object {
    /**
     * selectName returns a position in this list and the when branches in fromJson match on that
     * position, so the order here and the branch numbers must change together.
     */
    @JvmField
    val FIELD_NAMES: List<String> = listOf(
      "cartRef",
      "createdAt",
      "updatedAt",
      "lastItem",
      "items",
      "pricing"
    )

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartAttributes {
      var cartRef: String? = null
      var createdAt: OffsetDateTime? = null
      var updatedAt: OffsetDateTime? = null
      var lastItem: AffinityRecommendations? = null
      var items: kotlin.collections.List<CartItem>? = null
      var pricing: Pricing_Mobapps? = null
      // Reads field after field until selectName gives an index outside 0 to 5, which ends the
      // object.
      while(true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> cartRef = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
          1 -> createdAt = OffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          2 -> updatedAt = OffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastItem = AffinityRecommendationsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as AffinityRecommendations?
          4 -> items = CartItemAdapter.INSTANCE.obj(true).list().fromJson(reader, customScalarAdapters)
          5 -> pricing = PricingAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as Pricing_Mobapps?
          else -> break
        }
      }
      // cartRef, createdAt, updatedAt and items must have been read, and missingField is called
      // for any of them still null. lastItem and pricing have no check and stay null when their
      // keys are absent.
      if (cartRef == null) missingField(reader, "cartRef")
      if (createdAt == null) missingField(reader, "createdAt")
      if (updatedAt == null) missingField(reader, "updatedAt")
      if (items == null) missingField(reader, "items")
      return CartAttributes(
        cartRef = cartRef,
        createdAt = createdAt,
        updatedAt = updatedAt,
        lastItem = lastItem,
        items = items,
        pricing = pricing
      )
    }

    /**
     * Each name is written just before its value, in FIELD_NAMES order. lastItem and pricing are
     * written through nullable adapters, so their names appear even when the values are null.
     */
    @JvmStatic
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartAttributes
    ) {
      writer.name("cartRef")
      val cartRef = value.cartRef
      writer.value(cartRef); writer.name("createdAt")
      val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
      // The pattern is built but not used; dates are written with ISO_OFFSET_DATE_TIME.
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
      // The ISO offset format keeps the zone offset in the text, such as +01:00, or Z for UTC.
      writer.value(formatter.format(value.createdAt))
      writer.name("updatedAt")
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
      writer.value(formatter.format(value.updatedAt))
      writer.name("lastItem")
      AffinityRecommendationsAdapter.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.lastItem)
      writer.name("items")
      CartItemAdapter.INSTANCE.obj(true).list().toJson(writer,
          customScalarAdapters, value.items)
      writer.name("pricing")
      PricingAdapter.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.pricing)
    }
  }
}
