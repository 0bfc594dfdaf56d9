package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup

/**
 * The BookingStatusGroup enum as BookingsListQuery's $statusGroup variable sends it: the constant's
 * name is the schema's value (PAST, CANCELLED, PAST_OR_CANCELLED, UPCOMING).
 */
object BookingStatusGroupAdapter : Adapter<BookingStatusGroup> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingStatusGroup =
        BookingStatusGroup.valueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingStatusGroup) {
        writer.value(value.name)
    }
}
