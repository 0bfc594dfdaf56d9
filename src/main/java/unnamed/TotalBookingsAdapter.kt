/*
 * Reads and writes TotalBookings as a JSON object with the single required integer totalBookings,
 * using Apollo's IntAdapter for the value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TotalBookingsAdapter : Adapter<TotalBookings> {
    val RESPONSE_NAMES = listOf("totalBookings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalBookings {
        var totalBookings: Int? = null

        // Any result other than 0 from selectName ends the loop; a repeated name keeps its last
        // value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalBookings = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If totalBookings never appears, missingField fails the read instead of using a default.
        // For example, {"totalBookings": 3} gives TotalBookings(3).
        return TotalBookings(
            totalBookings = totalBookings ?: missingField(reader, "totalBookings")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TotalBookings
    ) {
        writer.name("totalBookings")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalBookings)
    }
}
