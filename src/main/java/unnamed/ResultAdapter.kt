/*
 * Converts AddCartItems to and from GraphQL JSON. The adapter handles __typename itself and passes
 * the same JSON object to CartAdapter2 for cartAttributes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ResultAdapter : Adapter<AddCartItems> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddCartItems,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes the fields of cartAttributes into the current object after __typename, without a
    // nested name.
    CartAdapter2.toJson(writer, customScalarAdapters, value.cartAttributes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddCartItems {
    var typename: String? = null
    // Scans names until selectName returns anything but 0. Only __typename is kept, so typename
    // stays null when the field is absent.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    // Read from the rewound object's start.
    val cartAttributes = CartAdapter2.fromJson(reader, customScalarAdapters)
    return AddCartItems(
        __typename = typename ?: missingField(reader, "__typename"),
        cartAttributes = cartAttributes
    )
  }
}
