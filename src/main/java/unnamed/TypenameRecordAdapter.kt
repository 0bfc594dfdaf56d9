package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The BaseProductAttributesWithoutUserData fragment's itinerary (Itinerary3), as ProductAdapter3 reads it and
 * BookingItemAdapter writes it: __typename, then the ItineraryDurationAttributes fields read again from the
 * start of the same object, as ObjectTypeAdapter2 reads the other fragments' itinerary.
 */
object TypenameRecordAdapter : Adapter<Itinerary3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Itinerary3 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        val itineraryDurationAttributes = DurationAdapter4.fromJson(reader, customScalarAdapters)
        return Itinerary3(typename ?: missingField(reader, "__typename"), itineraryDurationAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Itinerary3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        DurationAdapter4.toJson(writer, customScalarAdapters, value.itineraryDurationAttributes)
    }
}
