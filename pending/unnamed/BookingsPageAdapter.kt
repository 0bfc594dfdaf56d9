/*
 * Converts the BookedItems GraphQL result between JSON and objects with Apollo adapters. toJson
 * writes the bookings list and then the total count; fromJson reads the two fields in whatever
 * order they come until selectName stops matching, then builds the result.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object BookingsPageAdapter : Adapter<BookedItems> {

    /**
     * The position of each name here is the index selectName returns, so 0 means bookings and 1
     * means totalBookings in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("bookings", "totalBookings")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookedItems) {
        writer.name("bookings")
        BookingAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.bookings)
        writer.name("totalBookings")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalBookings)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookedItems {
        var bookings: List<Booking2>? = null
        var totalBookings: Int? = null

        // Both fields are required: when the loop ends, a null field makes missingField throw, and
        // the read bookings list is copied into an ArrayList.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bookings = BookingAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> totalBookings = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> return BookedItems(
                    bookings = ArrayList(bookings ?: missingField(reader, "bookings")),
                    totalBookings = totalBookings ?: missingField(reader, "totalBookings")
                )
            }
        }
    }
}
