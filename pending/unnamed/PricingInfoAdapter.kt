package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PricingInfoAdapter : Adapter<PricingInfo6> {
  private val ROOT_FIELD_NAMES: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PricingInfo6,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields go into the same object as __typename, not into a nested one.
    PricingDetailsAdapter.toJson(writer, customScalarAdapters, value.pricingInfoFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PricingInfo6 {
    // Stays null if the field is absent; missingField then throws.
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
    return PricingInfo6(
      __typename = __typename ?: missingField(reader, "__typename"),
      pricingInfoFragment = pricingInfoFragment,
    )
  }
}
