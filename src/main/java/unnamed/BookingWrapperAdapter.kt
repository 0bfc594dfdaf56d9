/*
 * Apollo JSON adapter that converts a response object with one nullable "booking" field to and
 * from BookingWrapper. It hands the nested object to BookingItemResultAdapter3, which is wrapped
 * as an object adapter and made nullable.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BookingWrapperAdapter : Adapter<BookingWrapper> {
    val responseNames: List<String> = listOf("booking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingWrapper {
        var booking: Booking5? = null
        while (true) {
            // Only index 0 stores a value. Any other result ends the loop, so booking stays null
            // when the field never appears.
            when (reader.selectName(responseNames)) {
                0 -> booking = BookingItemResultAdapter3.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BookingWrapper(booking)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingWrapper) {
        // The name is written even when booking is null, and the nullable adapter then writes a
        // JSON null.
        writer.name("booking")
        BookingItemResultAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.booking)
    }
}
