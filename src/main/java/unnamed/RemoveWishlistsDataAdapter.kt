/*
 * Converts RemoveWishlistsData to and from Apollo JSON. Reading first scans for __typename. If
 * that type name matches WishlistRefsResult or WishlistErrorResult, the reader rewinds and the
 * matching fragment adapter reads the same object again. Writing emits __typename and then
 * whichever fragment values are non-null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object RemoveWishlistsDataAdapter : Adapter<RemoveWishlistsData> {
  public val typenameKeys: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveWishlistsData,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A non-null fragment writes its fields into the same JSON object after __typename; a null
    // fragment writes nothing.
    value.onWishlistRefsResult?.let { RefsAdapter.toJson(writer, customScalarAdapters, it) }
    value.wishlistErrorAttributes?.let { ErrorResponseAdapter.toJson(writer,
        customScalarAdapters, it) }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveWishlistsData {
    var typename: String? = null
    // The loop stops at the first key that is not __typename. If another key comes first, typename
    // stays null and the check below fails.
    while (true) {
      when (reader.selectName(typenameKeys)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws IllegalStateException with this message when no __typename was read.
    check(typename != null) { "__typename was not found" }
    val __typename = typename
    val optOnWishlistRefsResult =
        if (possibleTypes("WishlistRefsResult").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Rewinding restarts the object, so the fragment adapter reads every field from the start,
      // including __typename.
      reader.rewind()
      RefsAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    val optWishlistErrorAttributes =
        if (possibleTypes("WishlistErrorResult").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      ErrorResponseAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return RemoveWishlistsData(__typename, optOnWishlistRefsResult, optWishlistErrorAttributes)
  }
}
