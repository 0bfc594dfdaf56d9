/*
 * Converts a polymorphic wishlist result between Apollo JSON and Wishlist. Reading first scans
 * only __typename. Then, for each fragment type the typename satisfies, it rewinds the reader and
 * parses the same object again through that fragment's adapter. Writing emits __typename followed
 * by whichever fragment values are set.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object WishlistResultAdapter : Adapter<Wishlist> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wishlist {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing typename throws before any fragment is parsed.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    var onWishlistResult: WishlistResultAttributes? = null
    // The two checks are independent, so both fragments, one or neither may be set. rewind returns
    // to the object's start, which the typename scan already passed.
    if (possibleTypes("WishlistResult").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onWishlistResult = WishlistResultAttributesAdapter.fromJson(reader, customScalarAdapters)
    }

    var onWishlistErrorResult: WishlistErrorAttributes? = null
    if (possibleTypes("WishlistErrorResult").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onWishlistErrorResult = ErrorResponseAdapter.fromJson(reader, customScalarAdapters)
    }

    return Wishlist(
        __typename = typename,
        onWishlistResult = onWishlistResult,
        onWishlistErrorResult = onWishlistErrorResult
    )
  }

  /**
   * Writes no object delimiters itself; fragment fields follow __typename in the same output, with
   * the result fragment first.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wishlist) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    value.onWishlistResult?.let { WishlistResultAttributesAdapter.toJson(writer, customScalarAdapters, it) }
    value.onWishlistErrorResult?.let { ErrorResponseAdapter.toJson(writer, customScalarAdapters, it) }
  }
}
