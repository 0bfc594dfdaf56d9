package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.listOf

object BookingsDataAdapter : Adapter<BookingsData> {
    /**
     * Sections missing from the JSON stay null in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingsData {
        var bookings: BookingsPage? = null
        var past: PastBookings? = null
        var cancelled: CancelledBookings? = null

        while (true) {
            // The branch numbers are positions in SECTION_KEYS, so reordering that list silently
            // swaps which adapter reads which section.
            when (reader.selectName(SECTION_KEYS)) {
                0 -> bookings = AdapterFactory.nullableOf(AdapterFactory.objectOf(BookingsResponseAdapter, false)).fromJson(reader, customScalarAdapters) as BookingsPage?
                1 -> past = AdapterFactory.nullableOf(AdapterFactory.objectOf(TotalBookingsAdapter2, false)).fromJson(reader, customScalarAdapters) as PastBookings?
                2 -> cancelled = AdapterFactory.nullableOf(AdapterFactory.objectOf(TotalBookingsAdapter, false)).fromJson(reader, customScalarAdapters) as CancelledBookings?
                else -> {
                    // Any result other than 0 to 2 ends the loop and the object.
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
        // All three names are always written, with null values included, so the output keeps every
        // key.
        writer.name("bookings")
        AdapterFactory.nullableOf(AdapterFactory.objectOf(BookingsResponseAdapter, false)).toJson(writer, customScalarAdapters, value.bookings)

        writer.name("past")
        AdapterFactory.nullableOf(AdapterFactory.objectOf(TotalBookingsAdapter2, false)).toJson(writer, customScalarAdapters, value.past)

        writer.name("cancelled")
        AdapterFactory.nullableOf(AdapterFactory.objectOf(TotalBookingsAdapter, false)).toJson(writer, customScalarAdapters, value.cancelled)
    }

    /**
     * The order must match the branch indices in read.
     */
    val SECTION_KEYS: List<String> = listOf(
        "bookings",
        "past",
        "cancelled",
    )
}
