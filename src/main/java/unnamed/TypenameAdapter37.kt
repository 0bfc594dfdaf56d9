/*
 * Apollo adapter for RemoveCartItems. Reading takes __typename, then rewinds so that CartAdapter2
 * parses the same object's fields into cartAttributes. Writing emits __typename followed by
 * CartAdapter2's fields in the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

public object TypenameAdapter37 : Adapter<RemoveCartItems> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveCartItems {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // Returns to the start of the object so that CartAdapter2 sees every field, including any the
    // loop skipped. Without it, those fields would already be consumed.
    reader.rewind()
    val cartAttributes = CartAdapter2.fromJson(reader, customScalarAdapters)
    // This check runs only after CartAdapter2 has read the object, so a missing __typename is
    // reported after the cart fields have been parsed.
    if (__typename == null) {
      missingField(
          reader,
          name = "__typename",
      )
      throw NullPointerException()
    }
    return RemoveCartItems(
      __typename = __typename,
      cartAttributes = cartAttributes
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveCartItems
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CartAdapter2.toJson(writer, customScalarAdapters, value.cartAttributes)
  }
}
