/*
 * Reads and writes PastBookingsSummary, whose only field, totalBookings, is an Int handled by
 * Apollo's IntAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf
import com.apollographql.apollo.api.IntAdapter

public object TotalBookingsAdapter4 : Adapter<PastBookingsSummary> {
  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("totalBookings")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PastBookingsSummary {
    var totalBookings: Int? = null
    // Reading continues only while the next key is totalBookings; any other result from selectName
    // ends the loop.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      totalBookings = IntAdapter.fromJson(reader, customScalarAdapters)
    }

    // An object without totalBookings is reported through missingField rather than yielding a null
    // count.
    if (totalBookings == null) {
      missingField(reader, "totalBookings")
    }

    return PastBookingsSummary(totalBookings)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PastBookingsSummary) {
    writer.name("totalBookings")
    // toJson writes just this one name and its value.
    IntAdapter.toJson(writer, customScalarAdapters, value.totalBookings)
  }
}
