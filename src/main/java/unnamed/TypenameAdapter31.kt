/*
 * Converts a TravellerAgeBand2 to and from one JSON object. It handles only __typename itself and
 * leaves the remaining fields of that object to AgeBandCountAdapter2 in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter31 : Adapter<TravellerAgeBand2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravellerAgeBand2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        AgeBandCountAdapter2.toJson(writer, customScalarAdapters, value.bookingAgeBandCountAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravellerAgeBand2 {
        var typenameValue: String? = null

        while (true) {
            val selectResult: Int = reader.selectName(RESPONSE_NAMES)
            if (selectResult == 0) {
                typenameValue = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                continue
            }
            // Once selectName returns anything but 0, rewind moves the reader back to the start of
            // the current object so that AgeBandCountAdapter2 can read it from the beginning.
            reader.rewind()
            val attributes: BookingAgeBandCountAttributes = AgeBandCountAdapter2.fromJson(reader, customScalarAdapters)

            // Unlike in TypedObjectAdapter4, the delegated attributes here are non-null, and
            // missingField throws only when __typename was never read.
            val typename: String = typenameValue ?: missingField(reader, "__typename")
            return TravellerAgeBand2(typename, attributes)
        }
    }
}
