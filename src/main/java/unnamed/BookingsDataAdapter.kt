/*
 * Converts BookingsData to and from JSON through Apollo. The bookings, past and cancelled fields
 * each use their own nullable object adapter. Reading matches each field name by its index in
 * SECTION_KEYS and stops at the first name it cannot match. Writing always emits all three names
 * in fixed order, and null values go out as JSON null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object BookingsDataAdapter : Adapter<BookingsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingsData {
        var bookings: BookingsPage? = null
        var past: TotalBookings? = null
        var cancelled: TotalBookings? = null

        while (true) {
            // selectName gives the position in SECTION_KEYS, so "past" gives 1. Any other result
            // ends the loop, and fields that never appeared stay null.
            when (reader.selectName(SECTION_KEYS)) {
                0 -> bookings = BookingsResponseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as BookingsPage?
                1 -> past = TotalBookingsAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters) as TotalBookings?
                2 -> cancelled = TotalBookingsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as TotalBookings?
                else -> {
                    break
                }
            }
        }
        return BookingsData(bookings, past, cancelled)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BookingsData
    ) {
        writer.name("bookings")
        BookingsResponseAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.bookings)

        writer.name("past")
        TotalBookingsAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.past)

        writer.name("cancelled")
        TotalBookingsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.cancelled)
    }

    /**
     * This order must match the when branches in fromJson.
     */
    val SECTION_KEYS: List<String> = listOf(
        "bookings",
        "past",
        "cancelled",
    )
}
