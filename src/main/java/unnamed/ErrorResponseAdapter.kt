/*
 * Reads and writes WishlistErrorAttributes, whose single required error field goes through
 * ReportWishlistItemAdapter wrapped by obj(false). Both helpers sit in the companion object, so
 * they are called on the class without any instance.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

@Suppress("RedundantExplicitType", "LocalVariableName")
internal abstract class ErrorResponseAdapter : Adapter<WishlistErrorAttributes> {
  companion object {
    /**
     * Index 0 here is the only branch the reader loop handles.
     */
    private val errorKeys: List<String> = listOf("error")

    internal fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : WishlistErrorAttributes {
      var error: WishlistErrorDto? = null

      while (true) {
        when (reader.selectName(errorKeys)) {
          0 -> error = ReportWishlistItemAdapter.obj(false)
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "error" never appeared, missingField throws, so the object is never built with a null
      // error.
      if (error == null) {
        missingField(reader, "error")
      }

      return WishlistErrorAttributes(
          error = error
      )
    }

    internal fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WishlistErrorAttributes,
    ) {
      // Only the field name and its value are written, so the enclosing JSON object must already
      // be open on writer.
      writer.name("error")
      ReportWishlistItemAdapter.obj(false)
        .toJson(writer, customScalarAdapters, value.error)
    }
  }
}
