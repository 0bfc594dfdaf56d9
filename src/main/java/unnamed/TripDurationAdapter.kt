/*
 * Apollo adapter for OnProductMultiDayTourItinerary2. fromJson reads __typename, rewinds the
 * reader and parses the same object again as the itinerary fragment. toJson writes __typename
 * followed by the fragment's fields, flattened into the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TripDurationAdapter {
    @JvmField
    val responseNames: List<String> = listOf("__typename")

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnProductMultiDayTourItinerary2 {
        var typename: String? = null
        // selectName returns 0 only for "__typename", so the loop stops at the first other field.
        // If __typename is not first, typename stays null.
        while (reader.selectName(responseNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        // The itinerary fragment is read from the start of the same object.
        reader.rewind()
        val itinerary = ItineraryAttributesAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename goes to missingField instead of building the object.
        return OnProductMultiDayTourItinerary2(typename ?: missingField(reader, "__typename"), itinerary)
    }

    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnProductMultiDayTourItinerary2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val itinerary = value.productMultiDayTourItineraryFragment
        // Fields are written in a fixed order after __typename; each nullable wrapper writes JSON
        // null for an absent value.
        writer.name("duration")
        ClipDurationAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, itinerary.duration)
        writer.name("days")
        MultiDayTourDayAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, itinerary.days)
        writer.name("numberOfDays")
        NullableIntAdapter.toJson(writer, customScalarAdapters, itinerary.numberOfDays)
        writer.name("startPoint")
        MeetingPointVariationAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, itinerary.startPoint)
        writer.name("endPoint")
        TextAdapter7.obj(false).nullable()
            .toJson(writer, customScalarAdapters, itinerary.endPoint)
    }
}
