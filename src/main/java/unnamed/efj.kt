/*
 * Parses a traveller age band in two passes over the same JSON object: first only __typename,
 * then, after rewinding, the age-band count fields through their own adapter. toJson writes
 * __typename and then lets that adapter write its fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TravellerAgeBandAdapter : Adapter<TravellerAgeBand> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravellerAgeBand {
        @Suppress("NAME_SHADOWING")
        var typename: String? = null

        var bookingAgeBandCountAttributes: BookingAgeBandCountAttributes? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // rewind returns the reader to the object's start so the second adapter sees every field,
        // including those the first loop skipped.
        reader.rewind()
        // This second pass runs whatever __typename was read, so the attributes are always filled
        // in.
        bookingAgeBandCountAttributes = AgeBandCountAdapter2.fromJson(reader, customScalarAdapters)
        return TravellerAgeBand(
            __typename = typename ?: missingField(reader, "__typename"),
            bookingAgeBandCountAttributes = bookingAgeBandCountAttributes,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravellerAgeBand) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AgeBandCountAdapter2.toJson(writer, customScalarAdapters, value.bookingAgeBandCountAttributes)
    }
}
