/*
 * Reads and writes a booking-with-capabilities object for Apollo. The type name comes from
 * __typename, and the rest comes from BookingCapabilitiesAdapter reading the same fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ObjectAdapter : Adapter<BookingWithCapabilities> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingWithCapabilities {
        var typename: String? = null

        // The loop stops at the first result from selectName that is not index 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // rewind returns the reader to the start of the object, so BookingCapabilitiesAdapter
        // reads the whole object, including fields already passed.
        reader.rewind()
        val booking = BookingCapabilitiesAdapter.fromJson(reader, customScalarAdapters)
        return BookingWithCapabilities(
            typename = typename ?: missingField(reader, "__typename"),
            booking = booking
        )
    }

    /**
     * Writes only field names and values, with no braces, so the caller opens and closes the
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingWithCapabilities) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        BookingCapabilitiesAdapter.toJson(writer, customScalarAdapters, value.booking)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
