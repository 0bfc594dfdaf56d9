package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TotalBookingsAdapter3 : Adapter<CancelledItems> {
    val RESPONSE_NAMES: List<String> = listOf(
        "totalBookings",
    )
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CancelledItems,
    ) {
        writer.name("totalBookings").run { (IntAdapter).toJson(writer, customScalarAdapters, value.totalBookings) } }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelledItems {
        var totalBookings: Int? = null

        while(true) {

            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalBookings = (IntAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }

        }


        // totalBookings is required. If the key never appeared, ReaderErrors.missingField is
        // called with the reader and that field name.
        return  CancelledItems(
            totalBookings = totalBookings ?: missingField(reader, "totalBookings"),
        )
    }
}
