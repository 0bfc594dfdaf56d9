package unnamed

import kotlin.collections.listOf

public abstract class DurationAdapter4 : ResponseAdapter2 {

  public companion object {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("duration")

    @JvmStatic
    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
        ItineraryDurationAttributes {
      var duration: Duration6? = null
      while (true) {
        // Any index other than 0 ends the read and builds the result; duration stays null when the
        // field never appears.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> duration = Adapters2.nullable(Adapters2.list(DurationInfoAdapter, true)).fromJson(reader,
              customScalarAdapters)
          else -> return ItineraryDurationAttributes(
              duration = duration
          )
        }
      }
    }

    @JvmStatic
    public fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters2,
      value: ItineraryDurationAttributes,
    ) {
      // The name is always written, even when duration is null.
      writer.name("duration")
      Adapters2.nullable(Adapters2.list(DurationInfoAdapter, true)).toJson(writer, customScalarAdapters,
          value.duration)
    }
  }
}
