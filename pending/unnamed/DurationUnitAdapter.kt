package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object DurationUnitAdapter : Adapter<OnFixedDuration2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "duration",
    "unit"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFixedDuration2 {
    var duration: Int? = null
    var unit: DurationUnitType? = null
    // Fields may come in any order. Reading stops at the first index outside RESPONSE_NAMES, and
    // fields never seen stay null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> duration = vc.h.fromJson(reader, customScalarAdapters)
        1 -> unit = vc.b(BooleanAdapter).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return OnFixedDuration2(
      duration = duration,
      unit = unit
    )
  }

  /**
   * Both fields are always written, nulls included, in a fixed order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnFixedDuration2) {
    writer.name("duration")
    vc.h.toJson(writer, customScalarAdapters, value.duration)
    writer.name("unit")
    vc.b(BooleanAdapter).toJson(writer, customScalarAdapters, value.unit)
  }
}
