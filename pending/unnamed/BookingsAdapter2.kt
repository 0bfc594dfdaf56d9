/*
 * Converts a BookedItems2 to and from a JSON object with three fields: a list of bookings, page
 * info and a total count. toJson writes the fields in a fixed order, handing each value to its own
 * nested adapter. fromJson reads the names in any order, picks a branch by each name's index in
 * FIELD_NAMES, and builds the result once selectName returns an index outside 0..2.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import androidx.compose.foundation.pager.PageInfo

public object BookingsAdapter2 : Adapter<BookedItems2> {
    /**
     * The order must match the when branches in fromJson: index 0 is bookings, 1 is pageInfo and 2
     * is totalBookings.
     */
    val FIELD_NAMES: List<String> = listOf("bookings", "pageInfo", "totalBookings")
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BookedItems2
    ) {
        val bookings: List<Product2> = value.bookings
        val pageInfo: PageInfo = value.pageInfo
        val totalBookings: Int = value.totalBookings
        writer.name("bookings")
        // Writes a JSON array, with each booking written as an object by TravelBookingAdapter.
        TravelBookingAdapter.obj(true).list().toJson(writer, customScalarAdapters, bookings)
        writer.name("pageInfo")
        HasNextPageAdapter2.obj(false).toJson(writer, customScalarAdapters, pageInfo)
        writer.name("totalBookings")
        Adapters2.destinationAdapter.toJson(writer, customScalarAdapters, totalBookings)
    }
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BookedItems2 {
        // Null means the field has not been read yet; if a name repeats, the last value read wins.
        var bookings: List<Product2>? = null
        var pageInfo: PageInfo? = null
        var totalBookings: Int? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> bookings = TravelBookingAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = HasNextPageAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                2 -> totalBookings = Adapters2.destinationAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // missingField never returns, so an absent field ends the read with an error.
                    // Past these checks, all three values are non-null and can be passed to the
                    // constructor.
                    if (bookings == null) {
                        missingField(reader, "bookings")
                    }
                    if (pageInfo == null) {
                        missingField(reader, "pageInfo")
                    }
                    if (totalBookings == null) {
                        missingField(reader, "totalBookings")
                    }
                    return BookedItems2(
                        bookings = bookings,
                        pageInfo = pageInfo,
                        totalBookings = totalBookings
                    )
                }
            }
        }
    }
}
