/*
 * Reads and writes a StartPoint2 whose __typename and the BookingStartPointAttributes fragment's
 * fields share one JSON object. fromJson reads __typename first, rewinds, and then lets
 * StepAdapter read the fragment from that same object. toJson writes __typename and then the
 * fragment's fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * A start point of the booking's departure details (SearchParamsAdapter's startPoints): __typename with the
 * BookingStartPointAttributes fragment (StepAdapter) in the same object, as TypenameAdapter5 reads StartPoint4.
 */
object StartPointAdapter : Adapter<StartPoint2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartPoint2 {
        var typename: String? = null
        // selectName returns 0 only for "__typename", so the loop ends at the first other field or
        // at the object's end.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding lets StepAdapter read the object from its first field, including fields the
        // loop already passed.
        reader.rewind()
        val attributes = StepAdapter.fromJson(reader, customScalarAdapters)
        // If no __typename was read, missingField throws instead of building a StartPoint2.
        return StartPoint2(typename ?: missingField(reader, "__typename"), attributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartPoint2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object with no name of their own, which is the
        // shape fromJson expects.
        StepAdapter.toJson(writer, customScalarAdapters, value.bookingStartPointAttributes)
    }
}
