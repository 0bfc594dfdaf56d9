/*
 * Converts a TotalBookings object to and from JSON for Apollo, reading and writing its single
 * totalBookings field through CommonAdapters.destinationAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TotalBookingsAdapter2 : Adapter<TotalBookings> {

    val responseNames: List<String> = listOf("totalBookings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalBookings {
        var totalBookings: Int? = null
        // Loops while the next name is totalBookings; any other name or the end of the object
        // stops reading, and a repeated key overwrites the earlier value.
        while (reader.selectName(responseNames) == 0) {
            totalBookings = CommonAdapters.destinationAdapter.fromJson(reader, customScalarAdapters)
        }
        // missingField throws, so a TotalBookings is never built with a null count.
        if (totalBookings == null) {
            missingField(reader, "totalBookings")
        }
        return TotalBookings(totalBookings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TotalBookings) {
        writer.name("totalBookings")
        CommonAdapters.destinationAdapter.toJson(writer, customScalarAdapters, value.totalBookings)
    }
}
