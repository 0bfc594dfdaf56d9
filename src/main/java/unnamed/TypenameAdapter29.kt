/*
 * Reads and writes a GeoCoordinate whose JSON object holds __typename together with the fields of
 * a coordinate fragment. Writing emits __typename first and then lets CoordinateAdapter add its
 * fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

internal object TypenameAdapter29 : Adapter<GeoCoordinate> {
  public val typenameKeys: List<String> = listOf("__typename")

  public override fun toJson(
    it: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeoCoordinate,
  ) {
    it.name("__typename")
    StringAdapter.toJson(it, customScalarAdapters, value.__typename)
    CoordinateAdapter.toJson(it, customScalarAdapters, value.geoCoordinateAttributes)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GeoCoordinate {
    var __typename: String? = null
    // Collects __typename, and the first name that selectName does not match to __typename ends
    // the loop.
    while (true) {
      when(reader.selectName(typenameKeys)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets CoordinateAdapter read the same object again from its start, including any
    // fields this loop passed over.
    reader.rewind()
    val geoCoordinateAttributes = CoordinateAdapter.fromJson(reader, customScalarAdapters)
    // If __typename was never found, missingField throws instead of the object being built.
    return GeoCoordinate(
      __typename = __typename ?: missingField(reader, "__typename"),
      geoCoordinateAttributes = geoCoordinateAttributes,
    )
  }
}
