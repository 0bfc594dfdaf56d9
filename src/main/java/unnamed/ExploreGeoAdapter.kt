/*
 * Maps the single response key "exploreGeo" to and from ExploreGeoWrapper, handing the nested
 * object to ExploreGeo_ResponseAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

public object ExploreGeoAdapter : Adapter<ExploreGeoWrapper> {
  val RESPONSE_NAMES = listOf("exploreGeo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreGeoWrapper {
    var _exploreGeo: ExploreGeo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) lets the nested adapter read a whole object, and nullable() turns a JSON null
        // into a null exploreGeo; a missing key also leaves it null.
        0 -> _exploreGeo = ExploreGeo_ResponseAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ExploreGeoWrapper(
      exploreGeo = _exploreGeo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreGeoWrapper) {
    // The key is written even when exploreGeo is null, and the same wrapped adapter is used as in
    // fromJson.
    writer.name("exploreGeo")
    ExploreGeo_ResponseAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.exploreGeo)
  }
}
