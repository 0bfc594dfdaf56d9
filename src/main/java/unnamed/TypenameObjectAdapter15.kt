/*
 * Reads and writes PricingInfo4 by combining its __typename with fields that PriceInfoAdapter
 * parses from the same JSON object. fromJson first scans for __typename, then rewinds and hands
 * the whole object to PriceInfoAdapter. toJson writes both parts into that one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameObjectAdapter15 : Adapter<PricingInfo4> {
  @JvmField
  public val RESPONSE_FIELDS: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingInfo4 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
      0 ->
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      else -> break
      }
    }
    // The first loop consumed names, so rewinding lets PriceInfoAdapter read the object from its
    // start.
    reader.rewind()
    val pricingInfoAttributes = PriceInfoAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename is reported through missingField only after the fragment fields have
    // been parsed.
    if (typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    return PricingInfo4(
      __typename = typename,
      pricingInfoAttributes = pricingInfoAttributes,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PricingInfo4,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same object right after __typename, not under a
    // key of their own.
    PriceInfoAdapter.toJson(writer, customScalarAdapters, value.pricingInfoAttributes)
  }
}
