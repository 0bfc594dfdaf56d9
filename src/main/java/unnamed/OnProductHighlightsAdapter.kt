/*
 * Reads and writes a product description's highlights branch through static companion functions.
 * fromJson scans the object for highlights, requires it, and stores the strings in a new
 * ArrayList<Any>; toJson writes them back under the same name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

/** `... on ProductHighlights { highlights }` of ProductShortDescriptionAttributes, read as OnProductDescriptionAdapter reads its branch. */
abstract class OnProductHighlightsAdapter : Adapter<OnProductHighlights2> {
  companion object {
    @JvmField
    val fieldNames: List<String> = listOf("highlights")

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnProductHighlights2 {
      var highlights: List<String>? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> highlights = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing highlights field throws through missingField; an empty array gives an empty
      // list.
      return OnProductHighlights2(ArrayList<Any>(highlights ?: missingField(reader, "highlights")))
    }

    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnProductHighlights2) {
      writer.name("highlights")
      // Each stored element is cast back to String before writing, so a non-String entry would
      // throw ClassCastException.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.highlights.map { it as String })
    }
  }
}
