/*
 * Reads and writes a TravelInformation8 as a JSON object with a single departureDateTime field,
 * handing the nested value to ProductDepartureAdapter2's object adapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DepartureDateTimeAdapter : Adapter<TravelInformation8> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TravelInformation8  {
        var _departureDateTime: DepartureDateTime5? = null
        // The loop continues only while the next matched name is departureDateTime, so a repeated
        // field overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _departureDateTime =  ProductDepartureAdapter2.obj(false).fromJson(reader, customScalarAdapters) as DepartureDateTime5
        }
        return TravelInformation8(
            departureDateTime = _departureDateTime ?: missingField(reader, "departureDateTime")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TravelInformation8
    ) {
                // Only the field name and value are written; no object is opened or closed here.
                writer.name("departureDateTime")
                ProductDepartureAdapter2.obj(false).toJson(writer, customScalarAdapters, value.departureDateTime)

    }

    internal val RESPONSE_NAMES: List<String> = listOf("departureDateTime")
}
