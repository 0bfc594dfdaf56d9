/*
 * Reads and writes a ProductItem as one JSON object whose fields are split between this adapter,
 * which handles __typename, and ProductDetailsAdapter, which handles the product fragment. Both
 * write into one object that the caller opens and closes; toJson only adds entries.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ProductItemAdapter : Adapter<ProductItem> {
  public val typenameFields: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductItem,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ProductDetailsAdapter.toJson(writer, customScalarAdapters, value.productFragment)
  }

  /**
   * __typename is read only while it is the next field. The object is then rewound, and
   * ProductDetailsAdapter reads it from its start.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductItem {
    var __typename: String? = null

    whileLoop@ while (true) {
      when (reader.selectName(typenameFields)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@whileLoop
      }
    }

    reader.rewind()
    val productFragment = ProductDetailsAdapter.fromJson(reader, customScalarAdapters)

    // If no __typename was read, missingField is called with the reader and the field name instead
    // of building the item.
    return ProductItem(
        typename = __typename ?: missingField(reader, "__typename"),
        productFragment = productFragment
    )
  }
}
