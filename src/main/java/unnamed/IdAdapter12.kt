/*
 * Reads and writes a BookingItinerary, whose only field is id, through Apollo's JSON reader and
 * writer.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdAdapter12 : Adapter<BookingItinerary> {
  @JvmField
  val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingItinerary {
    var id: String? = null


    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null id string becomes an empty string, so missingField fires only when no id name was
        // selected.
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
        else -> break
      }
    }

    return BookingItinerary(
    id = id ?: missingField(reader, "id"),
    )
  }

  /**
   * Writes only the id name and value. Opening and closing the object is left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingItinerary) {
    writer.name("id")
    writer.value(value.id)
  }
}
