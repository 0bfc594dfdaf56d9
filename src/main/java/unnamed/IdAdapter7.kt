/*
 * Converts BookingItineraryId2 to and from a JSON object with a single "id" string field. fromJson
 * keeps reading while selectName matches "id", and stops at any other result.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object IdAdapter7 : Adapter<BookingItineraryId2> {
    
    private val ROOT_FIELDS: List<String> = listOf("id")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingItineraryId2) {
      writer.name("id"); writer.value(value.id)
    }

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): BookingItineraryId2 {
      var id: String? = null
      while (true) {
        when (reader.selectName(ROOT_FIELDS)) {
            // A JSON null for id becomes the empty string, so only an absent key leaves id null.
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
            else -> break
        }
      }
      return BookingItineraryId2(if (id != null) {
        id
      } else {
        // missingField reports the absent key; the NullPointerException only ends the branch if
        // that call returns.
        missingField(reader, name = "id")
        throw NullPointerException()
      })
    }
  }
