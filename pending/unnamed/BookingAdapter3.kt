/*
 * Converts the booking query's response data between Apollo JSON and BookingQueryData, a single
 * nullable booking field. fromJson reads names until selectName returns anything other than 0. If
 * the "booking" name never appears, booking stays null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BookingAdapter_BookingImpl_ResponseAdapter : Adapter<BookingQueryData> {

    private val OPERATION_NAMES = listOf(
        "booking"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingQueryData {
        var booking: BookingItemResult? = null

        while (true) {
            when (reader.selectName(OPERATION_NAMES)) {
                // The object adapter is wrapped with nullable(), so a JSON null value gives a null
                // booking instead of an error.
                0 -> booking = BookingItemResultAdapter_BookingImpl_BookingImpl_ResponseAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return BookingQueryData(
            booking = booking
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingQueryData) {
        // The name is always written. The nullable wrapper writes JSON null when value.booking is
        // null.
        writer.name("booking")
        BookingItemResultAdapter_BookingImpl_BookingImpl_ResponseAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.booking)
    }
}
