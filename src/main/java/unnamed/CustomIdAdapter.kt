/*
 * Reads and writes a BookingItinerary whose only field is id, which is taken as a raw string from
 * the reader.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object CustomIdAdapter : Adapter<BookingItinerary> {
  val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BookingItinerary {
    var id: String? = null
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // A JSON null id is stored as an empty string, so missingField fails only when the id key
        // is absent.
        0 -> id = reader.nextString() ?: ""
        else -> break@loop
      }
    }
    return BookingItinerary(
      id = id ?: missingField(reader, "id")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookingItinerary,
  ) {
    writer.name("id")
    // Writes the id as a plain string into an object the caller has already opened.
    writer.value(value.id)
  }
}
