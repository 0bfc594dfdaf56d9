/*
 * An Apollo adapter for an inline fragment on a single-day tour itinerary. fromJson reads
 * __typename, rewinds and reads the same object again through RouteDataAdapter to get the fragment
 * data, so the reader must support rewind. toJson writes __typename and then the fragment's four
 * fields into the same object. Each field goes through an obj adapter made nullable, and points of
 * interest are also wrapped as a list.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class RouteFieldsAdapter : com.apollographql.apollo.api.Adapter<OnProductSingleDayTourItinerary2> {
    companion object {
        @JvmField
        val typenameKeys = listOf("__typename")

        @JvmStatic
        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnProductSingleDayTourItinerary2 {
            var typename: String? = null

            // This takes leading __typename entries and stops once selectName returns anything
            // other than 0.
            while (reader.selectName(typenameKeys) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }

            // rewind returns the reader to the start of the object, so RouteDataAdapter sees
            // __typename and every other field again.
            reader.rewind()
            val fragment = RouteDataAdapter.fromJson(reader, customScalarAdapters)

            // missingField throws when no __typename was read.
            return OnProductSingleDayTourItinerary2(
                __typename = typename ?: missingField(reader, "__typename"), productSingleDayTourItineraryFragment = fragment
            )
        }

        @JvmStatic
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnProductSingleDayTourItinerary2,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Fragment fields are written flat beside __typename, so one object holds them all,
            // which is how fromJson reads them back.
            val fragment = value.productSingleDayTourItineraryFragment
            writer.name("duration")
            ProductLocationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, fragment.duration)

            writer.name("startPoint")
            // startPoint is rebuilt as a StartPoint from its variation and meetingPointName, so
            // only those two values reach the output.
            VariationMeetingPointAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, fragment.startPoint?.let { StartPoint(it.variation, it.meetingPointName) })

            writer.name("pointsOfInterest")
            // The cast presents the list as List<PointsOfInterest4>? so each element goes through
            // TypenameWithPayloadAdapter.
            TypenameWithPayloadAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, fragment.pointsOfInterest as List<PointsOfInterest4>?)

            writer.name("endPoint")
            TextFieldAdapter11.obj(false).nullable().toJson(writer, customScalarAdapters, fragment.endPoint)
        }
    }
}
