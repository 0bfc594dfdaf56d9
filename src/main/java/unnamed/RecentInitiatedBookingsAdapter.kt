package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the object holding the recentInitiatedBookings field. That field is a nullable
 * list of nullable items, each handled by TourDateInputAdapter.
 */
object RecentInitiatedBookingsAdapter : Adapter<RecentInitiatedBookings> {
  val RESPONSE_NAMES: List<String> = listOf("recentInitiatedBookings")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentInitiatedBookings {
    var list: List<RecentInitiatedBooking?>? = null

    while (true) {
      // The loop ends on the first result other than 0. If the field never appears, the list stays
      // null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> list = TourDateInputAdapter.obj(false).nullable().list().nullable()
          .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RecentInitiatedBookings(
      recentInitiatedBookings = list
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RecentInitiatedBookings
  ) {
    writer.name("recentInitiatedBookings")
    // Writes the field even when the list is null, using the same adapter chain as fromJson.
    TourDateInputAdapter.obj(false).nullable().list().nullable().toJson(writer,
      customScalarAdapters, value.recentInitiatedBookings)
  }
}
