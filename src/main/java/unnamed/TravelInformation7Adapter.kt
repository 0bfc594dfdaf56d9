/*
 * Converts TravelInformation7, which carries a single departure date-time, to and from JSON,
 * passing the nested value to ProductTimeInfoAdapter wrapped as an object adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TravelInformation7Adapter: Adapter<Any?> {

    val FIELD_NAMES = listOf("departureDateTime",)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // The adapter is typed for Any?, so anything other than a TravelInformation7 fails this
        // cast with a ClassCastException.
        value as TravelInformation7
        writer.name("departureDateTime")
        ProductTimeInfoAdapter.obj(false).toJson(writer, customScalarAdapters, value.departureDateTime)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelInformation7 {
        var departureDateTime: DepartureDateTime4? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The nested adapter returns a general type, which is cast to DepartureDateTime4
                // to fit the field.
                0 -> departureDateTime = ProductTimeInfoAdapter.obj(false).fromJson(reader, customScalarAdapters) as DepartureDateTime4
                else -> break
            }
        }

        // If departureDateTime never appeared, missingField raises an error instead of building
        // the object.
        return TravelInformation7(
            departureDateTime = departureDateTime ?: missingField(reader, "departureDateTime")
        )
    }
}
