/*
 * Apollo adapter for TravelInformation13, which has a single required field. toJson writes
 * departureDateTime through ProductDepartureAdapter, and fromJson reads it back through the same
 * adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DepartureDateTimeAdapter5 : Adapter<TravelInformation13> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("departureDateTime")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelInformation13) {
        writer.name("departureDateTime")
        ProductDepartureAdapter.obj(false).toJson(writer, customScalarAdapters, value.departureDateTime)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelInformation13 {
        var departureDateTime: DepartureDateTime11? = null
        // The loop runs only while selectName returns 0, the index of "departureDateTime". Any
        // other result ends it, and a repeated key overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            departureDateTime =
                ProductDepartureAdapter.obj(false).fromJson(reader, customScalarAdapters) as DepartureDateTime11
        }
        // If the field never arrived, missingField throws and names departureDateTime in the
        // error.
        if (departureDateTime == null) {
            missingField(reader, "departureDateTime")
            throw NullPointerException()
        }
        return TravelInformation13(departureDateTime)
    }
}
