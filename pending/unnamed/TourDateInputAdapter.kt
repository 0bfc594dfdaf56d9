package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Reads and writes the three fields named in RESPONSE_NAMES, in that order.
 */
public object TourDateInputAdapter : Adapter<RecentInitiatedBooking> {
  public val RESPONSE_NAMES: List<String> = listOf("factDateTime", "tourDate", "destination")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentInitiatedBooking {
    var factDateTime: OffsetDateTime? = null
    var tourDate: LocalDate? = null
    var destination: Destination8? = null

    while (true) {
      // The returned index picks the field; any other result ends the object, and fields never
      // seen stay null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> factDateTime = OffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters) as OffsetDateTime?
        1 -> tourDate = LocalDateAdapter.nullable().fromJson(reader, customScalarAdapters) as LocalDate?
        2 -> destination = DestinationNodeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as Destination8?
        else -> break
      }
    }

    return RecentInitiatedBooking(factDateTime, tourDate, destination)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentInitiatedBooking) {
    // Each field name is written even when its value is null.
    writer.name("factDateTime")
    OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.factDateTime)
    writer.name("tourDate")
    LocalDateAdapter.nullable().toJson(writer, customScalarAdapters, value.tourDate)
    writer.name("destination")
    DestinationNodeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.destination)
  }
}
