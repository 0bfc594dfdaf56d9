/*
 * Reads and writes TicketCodeData as a JSON object with a single nullable ticketCode string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TicketCodeAdapter : Adapter<TicketCodeData> {
  val RESPONSE_NAMES: List<String> = listOf("ticketCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketCodeData {
    var ticketCode: String? = null

    while(true) {
      // The first result other than 0 returns the object at once, so ticketCode stays null if its
      // key never came.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ticketCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return TicketCodeData(
          ticketCode = ticketCode
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TicketCodeData
  ) {
    // The key is always written, and a null ticketCode goes out as a JSON null.
    writer.name("ticketCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticketCode)
  }
}
