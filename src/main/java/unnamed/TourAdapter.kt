/*
 * Reads and writes OnFixedProductOption: the __typename field is read first, then the reader is
 * rewound and the same object is passed whole to PdpOptionAdapter for the attributes. Writing
 * mirrors this, emitting __typename and then letting PdpOptionAdapter write its fields into the
 * same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TourAdapter : Adapter<OnFixedProductOption> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFixedProductOption {
    var typename: String? = null
    // selectName gives 0 only for __typename, so the loop stops at the first other name or at the
    // end, and a repeated __typename keeps the last value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    val __typename = typename
    reader.rewind()
    val productFixedOptionAttributes = PdpOptionAdapter.fromJson(reader, customScalarAdapters)
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return OnFixedProductOption(
      __typename = __typename,
      productFixedOptionAttributes = productFixedOptionAttributes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: OnFixedProductOption) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PdpOptionAdapter.toJson(writer, customScalarAdapters, value.productFixedOptionAttributes)
  }
}
