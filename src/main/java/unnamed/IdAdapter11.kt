/*
 * Reads and writes BookingItinerary2 as a JSON object with one string field, id. fromJson keeps
 * reading while selectName returns 0, so a repeated id keeps its last value. Reading stops at the
 * first other index.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdAdapter11 : Adapter<BookingItinerary2> {
    val RESPONSE_NAMES: List<String> = listOf("id")
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BookingItinerary2
    ) {
        writer.name("id")
        writer.value(value.id)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingItinerary2 {
        var id: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            val value =
                StringAdapter.fromJson(reader, customScalarAdapters)
            if (value == null) {
                id = ""
            } else {
                id = value
            }
        }
        // missingField throws, so an object without id never yields a BookingItinerary2.
        if (id == null) {
            missingField(reader, "id")
        }
        return BookingItinerary2(id)
    }
}
