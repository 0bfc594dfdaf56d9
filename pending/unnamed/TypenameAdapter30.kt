/*
 * Converts a Product2 to and from JSON. __typename is read directly, and the remaining fields come
 * from ProductDataAdapter reading the same object; a missing __typename fails through
 * missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameAdapter30 : Adapter<Top20Products.Product2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Top20Products.Product2 {
    var __typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
      }
    }

    // Returns the reader to the start of the object, so ProductDataAdapter sees every field,
    // including those the loop stopped at.
    reader.rewind()
    val _product2ExploreProductAttributes = ProductDataAdapter.fromJson(reader, customScalarAdapters)

    if (__typename == null) {
      missingField(reader, "__typename")
    }

    return Top20Products.Product2(
        __typename = __typename,
        exploreProductAttributes = _product2ExploreProductAttributes
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Top20Products.Product2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProductDataAdapter.toJson(writer, customScalarAdapters, value.exploreProductAttributes)

  }
}
