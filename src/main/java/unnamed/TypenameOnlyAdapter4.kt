/*
 * Reads and writes ProductListFilter JSON by handling __typename itself and handing the fields to
 * ProductFilterAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameOnlyAdapter4 : Adapter<ProductListFilter> {
  val typenameKeys = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductListFilter {
        var typename: String? = null

    // Consumes values while the next name is __typename; any other name gives a different index
    // and ends the loop.
    while (true) {
      when (reader.selectName(typenameKeys)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

        // Rewinding returns the reader to the start of the object so the fragment adapter sees
        // every field; a missing typename then fails through missingField.
        reader.rewind()
    val productListFilterAttributes = ProductFilterAdapter.fromJson(reader, customScalarAdapters)

    return ProductListFilter(
          __typename = typename ?: missingField(reader, "__typename"),
      productListFilterAttributes = productListFilterAttributes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductListFilter) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProductFilterAdapter.toJson(writer, customScalarAdapters, value.productListFilterAttributes)
  }
}
