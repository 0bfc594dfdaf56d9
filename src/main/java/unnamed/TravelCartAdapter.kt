/*
 * Converts a booked item to and from JSON as its __typename plus the fields of a booking
 * travellers details fragment read from and written into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TravelCartAdapter : Adapter<BookedItem3> {
    val fieldNames = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BookedItem3 {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Moves back to the start of the current object so the fragment adapter can read it again;
        // the reader must support rewinding.
        reader.rewind()
        val oo = BookingTravellersDetailsAttributesAdapter.fromJson(reader, customScalarAdapters)

        // Checked only after the fragment pass, so a missing __typename is reported once both
        // reads finish.
        if (__typename == null) missingField(reader, "__typename")

        return BookedItem3(
            __typename = __typename,
            bookingTravellersDetailsAttributes = oo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BookedItem3,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes the fragment's fields into the same object, right after __typename.
        BookingTravellersDetailsAttributesAdapter.toJson(
            writer,
            customScalarAdapters,
            value.bookingTravellersDetailsAttributes
        )
    }
}
