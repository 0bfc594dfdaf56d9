package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the questionnaire's single id field.
 */
object IdAdapter13 : Adapter<BookingItinerary3> {
    val RESPONSE_NAMES = listOf("id")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingItinerary3) {
        writer.name("id")
        writer.value(value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingItinerary3 {
        var id: String? = null
        // selectName returns 0 only for "id". Any other result ends the loop, and a null string
        // read for id is stored as "".
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                else -> break
            }
        }
        if (id == null) {
            missingField(reader, "id")
        }
        return BookingItinerary3(
            id = id
        )
    }

}
