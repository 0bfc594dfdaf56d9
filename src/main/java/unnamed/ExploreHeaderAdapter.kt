/*
 * Converts a points-of-interest stop between Apollo JSON and ProductPointsOfInterestStop, one
 * field at a time. Reading matches each JSON name against RESPONSE_NAMES and branches on its
 * position. Writing emits the same four names in the same order. Duration is turned into a
 * FixedDuration when read and into an OnFixedDuration when written.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.AdmissionType as Admission

public object ExploreHeaderAdapter : Adapter<ProductPointsOfInterestStop> {
  /**
   * Order matters: selectName returns a position in this list, and the when branches in fromJson
   * are keyed on positions 0 to 3.
   */
  public val RESPONSE_NAMES: List<String> = listOf("title", "description", "duration", "admission")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPointsOfInterestStop {
    var title: String? = null
    var description: String? = null
    var duration: FixedDuration? = null
    var admission: Admission? = null

    // Any index other than 0 to 3 ends the loop. A field whose name never appears stays null in
    // the result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // duration and admission may each be null in the response.
        // The stop's duration is kept in its fixed form (FixedDuration, the StopDuration that the mappers read).
        2 -> duration = DurationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)?.let { FixedDuration(it.unit, it.duration) }
        3 -> admission = AdmissionTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ProductPointsOfInterestStop(
      title = title,         description = description,         duration = duration,         admission = admission
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductPointsOfInterestStop
  ) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("duration")
    // Only a FixedDuration is written as an object. A null duration, or one of any other type,
    // makes the cast yield null, so null is written.
    DurationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, (value.duration as? FixedDuration)?.let { OnFixedDuration(it.unit, it.duration) })

    writer.name("admission")
    AdmissionTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.admission)
  }
}
