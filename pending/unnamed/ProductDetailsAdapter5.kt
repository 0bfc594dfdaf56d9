package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.BooleanExpressions

abstract class ProductDetailsAdapter5 : Adapter<ProductDetails5> {
  companion object {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductDetails5 {
      var typename: String? = null
      // Reads __typename and stops at the first name that is not in RESPONSE_NAMES.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // __typename decides which fragments are read, so decoding cannot go on without it.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onProductDescription: OnProductDescription2? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ProductDescription"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIds)) {
        // Rewinds so that each fragment adapter reads the object from its start. If the type
        // matches both conditions, both fragments are filled.
        reader.rewind()
        onProductDescription = OnProductDescriptionAdapter.fromJson(reader, customScalarAdapters)
      }
      var onProductHighlights: OnProductHighlights2? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ProductHighlights"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIds)) {
        reader.rewind()
        onProductHighlights = OnProductHighlightsAdapter.fromJson(reader, customScalarAdapters)
      }
      return ProductDetails5(typename, onProductDescription, onProductHighlights)
    }
  }
}
