/*
 * Reads and writes ItineraryDurationAttributes as Apollo JSON with a single "duration" field,
 * delegating its value to DurationInfoAdapter wrapped with obj(true) and nullable().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

public abstract class DurationAdapter4 : Adapter<ItineraryDurationAttributes> {

  public companion object {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("duration")

    @JvmStatic
    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ItineraryDurationAttributes {
      var duration: Duration6? = null
      // Loops until selectName returns anything but 0, then builds the result; without a duration
      // field, the duration stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> duration = DurationInfoAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> return ItineraryDurationAttributes(
              duration = duration
          )
        }
      }
    }

    @JvmStatic
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ItineraryDurationAttributes,
    ) {
      // The name is written even when duration is null, and the nullable adapter then writes the
      // null value.
      writer.name("duration")
      DurationInfoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.duration)
    }
  }
}
