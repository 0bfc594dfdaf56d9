/*
 * Converts a response object with the single field explore to and from JSON for Apollo. The
 * field's content is handled by ExploreAdapter, wrapped by obj and nullable.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object ExploreFieldAdapter : Adapter<ExploreData> {
  private val RESPONSE_NAMES = listOf("explore")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreData {
    var explore: Explore? = null
    // Result 0 reads explore; any other result from selectName ends the loop, so explore stays
    // null if the field never appears.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> explore = ExploreAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as Explore?
        else -> break
      }
    }
    return ExploreData(explore)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreData) {
    val data = value
    // The name is always written, so a null explore comes out as an explicit JSON null.
    writer.name("explore")
    ExploreAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, data.explore)
  }
}
