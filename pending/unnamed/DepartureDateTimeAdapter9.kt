/*
 * Reads and writes a TravelInformation6 JSON object whose only field, departureDateTime,
 * DepartureDateTimeAdapter6 handles in both directions, so the nested format is defined there and
 * not here.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DepartureDateTimeAdapter9: Adapter<TravelInformation6> {
    /**
     * A name's position in this list is the index that selectName returns, so "departureDateTime"
     * is 0.
     */
    val DEPARTURE_FIELDS = listOf("departureDateTime")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelInformation6) {
        writer.name("departureDateTime")
        DepartureDateTimeAdapter6.obj(false).toJson(writer, customScalarAdapters, value.departureDateTime)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelInformation6 {
        var departureDateTime: DepartureDateTime3? = null
        // Loops until selectName reports no further listed name and then builds the object; if
        // departureDateTime never appeared, missingField fails the read instead of a null being
        // returned.
        while (true) {
            when (reader.selectName(DEPARTURE_FIELDS)) {
                0 -> departureDateTime = DepartureDateTimeAdapter6.obj(false).fromJson(reader, customScalarAdapters)
                else -> return TravelInformation6(
                    departureDateTime = departureDateTime ?: missingField(reader, "departureDateTime")
                )
            }
        }
    }
}
