/*
 * Reads and writes a polymorphic product short-description object whose __typename decides which
 * inline fragment branches get filled. fromJson first reads __typename, then, for each fragment
 * whose type condition matches, rewinds the reader and parses the whole object again with that
 * branch's adapter; branches that do not match stay null. toJson writes __typename and then each
 * non-null branch's fields without opening or closing an object, so the caller must wrap it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

/** ProductShortDescriptionAttributes `{ __typename ... on ProductDescription { description } ... on ProductHighlights { highlights } }`. */
typealias ProductDetails5 = ProductShortDescriptionAttributes

abstract class ProductDetailsAdapter5 : Adapter<ProductDetails5> {
  companion object {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductDetails5 {
      var typename: String? = null
      // The loop ends at the first name that is not __typename, so __typename must come first in
      // the object; otherwise typename stays null and the exception below fires.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onProductDescription: OnProductDescription2? = null
      // For example, typename ProductHighlights matches only the second check, leaving
      // onProductDescription null.
      if (possibleTypes("ProductDescription").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the object's start, which the branch adapter needs because the
        // first loop already consumed __typename.
        reader.rewind()
        // Only description is copied out of the branch result, while the highlights result below
        // is kept as returned.
        onProductDescription = OnProductDescription2(OnProductDescriptionAdapter.fromJson(reader, customScalarAdapters).description)
      }
      var onProductHighlights: OnProductHighlights2? = null
      if (possibleTypes("ProductHighlights").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onProductHighlights = OnProductHighlightsAdapter.fromJson(reader, customScalarAdapters)
      }
      return ProductDetails5(typename, onProductDescription, onProductHighlights)
    }

    /** Writes __typename, then the fields of whichever branch the value holds, into the same object. */
    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductDetails5) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The stored branch is converted back to the type its adapter writes before delegation.
      value.onProductDescription?.let { OnProductDescriptionAdapter.toJson(writer, customScalarAdapters, OnProductDescription(it.description)) }
      value.onProductHighlights?.let { OnProductHighlightsAdapter.toJson(writer, customScalarAdapters, it) }
    }
  }
}
