/*
 * Apollo adapter for ExploreProductItem: it reads __typename first, then rewinds so that
 * ProductDetailsAdapter parses the same JSON object as a fragment.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProductSummaryAdapter3 : Adapter<ExploreProductItem> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductItem {
    var __typename: String? = null
    // Reads until selectName reports a name outside RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, the fragment adapter would start after the fields already consumed.
    reader.rewind()
    val productDetails: ProductDetails = ProductDetailsAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename throws IllegalStateException, after the fragment has already been
    // parsed.
    return ExploreProductItem(
        __typename = __typename ?: error("Field '__typename' is missing"),
        productDetails = productDetails
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExploreProductItem,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same object, with no nested name.
    ProductDetailsAdapter.toJson(writer, customScalarAdapters, value.productDetails)
  }
}
