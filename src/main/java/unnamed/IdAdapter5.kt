/*
 * Converts a BookingItineraryId to and from a JSON object with a single id field, using Apollo's
 * JsonReader and JsonWriter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdAdapter5 : Adapter<BookingItineraryId> {
    private val RESPONSE_NAMES = listOf("id")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BookingItineraryId,
    ) {
        writer.name("id")
        writer.value(value.id)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BookingItineraryId {
        var id: String? = null
        // Fields are read until selectName returns anything other than 0, the index of "id", and
        // the loop stops at that point.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null id becomes an empty string, so id stays null only when no id field
                // was read.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                else -> break
            }
        }

        // missingField is reached only when the id field never appeared in the object.
        if (id == null) {
            missingField(reader, "id")
        }

        return BookingItineraryId(id)
    }
}
