package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PricingInfoAdapter : Adapter<PricingInfo2> {
  private val ROOT_FIELD_NAMES: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PricingInfo2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields go into the same object as __typename, not into a nested one.
    PricingDetailsAdapter.toJson(writer, customScalarAdapters, value.pricingInfoFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PricingInfo2 {
    // Stays null if the field is absent, and is passed on unchecked.
    var __typename: String? = null
    while(true) {
      // Reading stops at the first field name other than __typename.
      when (reader.selectName(ROOT_FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val pricingInfoFragment = PricingDetailsAdapter.fromJson(reader, customScalarAdapters)
    return PricingInfo2(
      __typename = __typename,
      pricingInfoFragment = pricingInfoFragment,
    )
  }
}
