/*
 * Converts GetWishlistData to and from Apollo JSON, where the wishlist result and error parts are
 * fragments inlined in one object. Reading takes __typename first. Then, for each fragment whose
 * possible types match that name, it rewinds the reader and parses the whole object again with
 * that fragment's adapter. Writing emits __typename, then the fields of each non-null fragment
 * into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object GetWishlistDataAdapter : Adapter<GetWishlistData> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetWishlistData,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    val wishlistResultAttributes = value.wishlistResultAttributes
    if (wishlistResultAttributes != null) {
      WishlistResultAttributesAdapter.toJson(writer, customScalarAdapters, wishlistResultAttributes)
    }

    val wishlistErrorAttributes = value.wishlistErrorAttributes
    if (wishlistErrorAttributes != null) {
      ErrorResponseAdapter.toJson(writer, customScalarAdapters, wishlistErrorAttributes)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWishlistData {
    var wishlistErrorAttributes: WishlistErrorAttributes? = null
    var __typename: String? = null

    // The loop ends at the first name other than __typename, so __typename must come before any
    // other field or reading throws below.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // For example, a __typename of WishlistResult matches this condition, so
    // wishlistResultAttributes is parsed; a non-matching name leaves it null.
    val resultCondition = possibleTypes("WishlistResult")
    val falseVariables = customScalarAdapters.falseVariables
    val deferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers
    val wishlistResultAttributes: WishlistResultAttributes?
    if (resultCondition.evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
      reader.rewind()
      wishlistResultAttributes = WishlistResultAttributesAdapter.fromJson(reader, customScalarAdapters)
    } else {
      wishlistResultAttributes = null
    }
    if (possibleTypes("WishlistErrorResult").evaluate(
        customScalarAdapters.falseVariables,
        __typename,
        deferredFragmentIdentifiers,
        null,
      )) {
      // Both checks run independently, so the reader is rewound again before the error fragment
      // reads from the start.
      reader.rewind()
      wishlistErrorAttributes = ErrorResponseAdapter.fromJson(reader, customScalarAdapters)
    }
    return GetWishlistData(__typename, wishlistResultAttributes, wishlistErrorAttributes)
  }
}
