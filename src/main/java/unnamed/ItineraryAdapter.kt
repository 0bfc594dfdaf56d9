/*
 * Apollo adapter that reads and writes ItineraryData as a JSON object with one nullable itinerary
 * field. Both directions delegate the nested object to ProductItineraryAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ItineraryAdapter : Adapter<ItineraryData> {
    val responseNames = listOf("itinerary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItineraryData {
        var itinerary: Itinerary6? = null
        // Only index 0 stores a value, and any other selectName result ends the loop. If the
        // itinerary field never appears, itinerary stays null.
        while (true) when (reader.selectName(responseNames)) {
            0 -> itinerary = ProductItineraryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as Itinerary6?
            else -> return ItineraryData(itinerary)
        }
    }

    /**
     * Always writes the itinerary name, and a null itinerary is written as a JSON null through
     * nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItineraryData) {
        writer.name("itinerary")
        ProductItineraryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.itinerary)
    }
}
