/*
 * Reads and writes DetailedBookingData, whose only field, me, is a nullable booked item parsed by
 * BookedItemAdapter3.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MeDataAdapter : Adapter<DetailedBookingData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailedBookingData {
        var me: MeBookedItem? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a null me rather than a parse error.
                0 -> me = BookedItemAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No missingField check is made here: if the me key is absent, me stays null just as if it
        // were null.
        return DetailedBookingData(
            me = me
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailedBookingData) {
        writer.name("me")
        BookedItemAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES = listOf("me")
}
