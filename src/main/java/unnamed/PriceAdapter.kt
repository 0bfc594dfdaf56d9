/*
 * Converts Price5 to and from JSON with Apollo. fromJson fills four locals from the object's
 * fields, passing the two money objects to MoneyAdapter10 and MoneyAdapter and the two flags to
 * BooleanAdapter, then requires all four. toJson writes the same four names in FIELD_NAMES order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PriceAdapter : Adapter<Price5> {
  val FIELD_NAMES: List<String> = listOf(
      "retailPrice",
      "discountedPrice",
      "isDiscounted",
      "hasSpecialOffer",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Price5 {
    var retailPrice: RetailPrice? = null
    var discountedPrice: DiscountedPrice4? = null
    var isDiscounted: Boolean? = null
    var hasSpecialOffer: Boolean? = null
    // selectName matches by name and returns that field's index in FIELD_NAMES, so field order in
    // the JSON does not matter; any other result ends the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> retailPrice = MoneyAdapter10.obj(false).fromJson(reader, customScalarAdapters)
        1 -> discountedPrice = MoneyAdapter.obj(false).fromJson(reader,
            customScalarAdapters)
        2 -> isDiscounted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> hasSpecialOffer = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required: any one still null after the loop, such as isDiscounted in an
    // object that lacks it, goes to missingField before Price5 is built.
    if (retailPrice == null) {
      missingField(reader, "retailPrice")
    }
    if (discountedPrice == null) {
      missingField(reader, "discountedPrice")
    }
    if (isDiscounted == null) {
      missingField(reader, "isDiscounted")
    }
    if (hasSpecialOffer == null) {
      missingField(reader, "hasSpecialOffer")
    }
    return Price5(
        retailPrice = retailPrice,
        discountedPrice = discountedPrice,
        isDiscounted = isDiscounted,
        hasSpecialOffer = hasSpecialOffer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Price5,
  ) {
    // Each name is written before its value, so the two calls in each pair must stay in this
    // order.
    writer.name("retailPrice")
    MoneyAdapter10.obj(false).toJson(writer, customScalarAdapters, `value`.retailPrice)
    writer.name("discountedPrice")
    MoneyAdapter.obj(false).toJson(writer, customScalarAdapters,
        `value`.discountedPrice)
    writer.name("isDiscounted")
    BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isDiscounted)
    writer.name("hasSpecialOffer")
    BooleanAdapter.toJson(writer, customScalarAdapters, `value`.hasSpecialOffer)
  }
}
