package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

public object IdentifiedNodeAdapter : Adapter<IdentifiedNode> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdentifiedNode,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Pricing fields are written flat into this object, after __typename.
    PriceInfoAdapter.toJson(writer, customScalarAdapters, value.pricingInfoAttributes)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IdentifiedNode {
    var _typename: String? = null
    while(true) {
      // Collects __typename alone; any other name stops the loop and is left for the fragment.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the object.
    reader.rewind()
    // Needs the rewind above, since pricing fields may come before __typename.
    val pricingInfo = PriceInfoAdapter.fromJson(reader, customScalarAdapters)
    // A null or absent __typename goes to ReaderErrors.missingField.
    return IdentifiedNode(
      __typename = _typename ?: missingField(reader, "__typename"),
      pricingInfoAttributes = pricingInfo
    )
  }
}
