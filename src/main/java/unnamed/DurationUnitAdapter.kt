/*
 * Apollo adapter that reads and writes an object with a nullable "duration" int and a nullable
 * "unit" enum. It also holds two enum adapters that map raw strings to entries and back. fromJson
 * loops over the object's names, keeps the fields it recognizes, and builds the result. toJson
 * writes both names, and null values are written as JSON null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

internal object DurationUnitAdapter : Adapter<OnFixedDuration2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "duration",
    "unit"
  )

  /** The DurationUnit2 enum as its raw string; a raw value the app doesn't know reads as UNKNOWN__. */
  @JvmField
  val ADAPTER: Adapter<DurationUnit2> = object : Adapter<DurationUnit2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DurationUnit2 {
      // A JSON null reaching here throws; the nullable() wrapper used below handles null before
      // calling this.
      val rawValue = reader.nextString()!!
      return DurationUnit2.entries.firstOrNull { it.rawValue == rawValue } ?: DurationUnit2.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DurationUnit2) {
      writer.value(value.rawValue)
    }
  }

  /** The BannerType enum (a cancellation quote's refund banner) as its raw string; a raw value the app doesn't know reads as UNKNOWN__. */
  @JvmField
  val ADAPTER_E: Adapter<BannerType> = object : Adapter<BannerType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerType {
      val rawValue = reader.nextString()!!
      return BannerType.entries.firstOrNull { it.rawValue == rawValue } ?: BannerType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannerType) {
      writer.value(value.rawValue)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFixedDuration2 {
    var duration: Int? = null
    var unit: DurationUnitType? = null
    while (true) {
      // Index 0 or 1 fills a field, and any other result ends the loop; a field that never appears
      // stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> unit = ADAPTER.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return OnFixedDuration2(
      duration = duration,
      unit = unit
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnFixedDuration2) {
    writer.name("duration")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
    writer.name("unit")
    ADAPTER.nullable().toJson(writer, customScalarAdapters, value.unit)
  }
}
