/*
 * Converts TravelInformation9 to and from JSON through Apollo's Adapter API. Its only field,
 * departureDateTime, is passed to ProductDateTimeAdapter wrapped with obj(false). Reading loops
 * over names matched against FIELD_NAMES and stops at the first name that does not match. If the
 * field never appeared, missingField reports it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DepartureDateTimeAdapter4 : Adapter<TravelInformation9> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelInformation9 {
        var departureDateTime: DepartureDateTime6? = null
        while (true) {
            // selectName gives the index into FIELD_NAMES, so 0 means departureDateTime and any
            // other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> departureDateTime = ProductDateTimeAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (departureDateTime == null) {
            missingField(reader, "departureDateTime")
        }

        return TravelInformation9(departureDateTime)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelInformation9) {
        writer.name("departureDateTime")
        ProductDateTimeAdapter.obj(false).toJson(writer, customScalarAdapters, value.departureDateTime)

    }

    val FIELD_NAMES = listOf("departureDateTime")
}
