/*
 * Reads and writes WishlistProductData as a __typename plus a fragment whose fields sit in the
 * same JSON object and are handled by ProductSummaryAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameFragmentAdapter3 : Adapter<WishlistProductData> {
  public val ROOT_FIELDS: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WishlistProductData
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProductSummaryAdapter.toJson(writer, customScalarAdapters, value.wishlistProductAttributes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WishlistProductData {
    var __typename: String? = null
    while (true) {
      // Only __typename is looked for, and any selectName result other than 0 ends the loop.
      when (reader.selectName(ROOT_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind moves the reader back so the fragment adapter reads the same object from its start,
    // including fields the typename loop passed over.
    reader.rewind()
    val wishlistProductAttributes = ProductSummaryAdapter.fromJson(reader, customScalarAdapters)
    // The null check runs only after the fragment has been read, so a missing __typename fails
    // once the fragment adapter has consumed the object.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return WishlistProductData(
        __typename,
        wishlistProductAttributes
      )
  }
}
