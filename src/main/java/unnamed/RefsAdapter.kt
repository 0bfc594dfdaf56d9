/*
 * Reads and writes OnWishlistRefsResult as a JSON object with one field, refs, converting each
 * list item through MultiTypeAdapter(29).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

data object RefsAdapter : Adapter<OnWishlistRefsResult> {
  private val REFS_FIELDS = listOf("refs")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnWishlistRefsResult {
    var refs: List<Any>? = null

    while (true) {
      // selectName gives the name's index in REFS_FIELDS; any other result stops reading.
      when (reader.selectName(REFS_FIELDS)) {
    	0 -> refs = MultiTypeAdapter(29).list().fromJson(reader, customScalarAdapters)
    	else -> break
      }
    }

    // A missing refs field goes to missingField instead of yielding a result; otherwise the list
    // is copied into a new ArrayList.
    return OnWishlistRefsResult(
          refs = ArrayList(refs ?: missingField(reader, "refs"))
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnWishlistRefsResult) {
    writer.name("refs")
    MultiTypeAdapter(29).list().toJson(writer, customScalarAdapters, value.refs as List<Any>)
  }
}
