/*
 * Converts a departure date-time object between its JSON and DepartureDateTime9. fromJson reads
 * the three names in any order into locals and then builds the value; toJson writes them back in
 * list order. The time zone is carried as a nested object read and written by ZoneIdAdapter5, and
 * only its zoneId is kept.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate
import java.time.LocalTime

/**
 * The bookings list's `departureDateTime { departureDate departureTime productTimezone { zoneId } }`
 * ([DepartureDateTime9]), as DepartureDateTimeAdapter3 reads it; the fields as TravelDateTimeAdapter
 * reads them for DepartureDateTime10, the zone through ZoneIdAdapter5. departureTime may be null.
 */
object DepartureInfoAdapter : Adapter<DepartureDateTime9> {
    private val RESPONSE_NAMES = listOf("departureDate", "departureTime", "productTimezone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartureDateTime9 {
        var departureDate: LocalDate? = null
        var departureTime: LocalTime? = null
        var productTimezone: ProductTimezone6? = null
        while (true) {
            // Each name found gives its index in RESPONSE_NAMES, and any other result ends the
            // loop, so the names must stay in the order of these branches.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> departureDate = LocalDateAdapter.fromJson(reader, customScalarAdapters)
                1 -> departureTime = LocalTimeAdapter(0).nullable().fromJson(reader, customScalarAdapters)
                2 -> productTimezone = ProductTimezone6(ZoneIdAdapter5.obj(false).fromJson(reader, customScalarAdapters).zoneId)
                else -> break
            }
        }
        // departureDate and productTimezone are required, so missingField throws if either never
        // appeared; an absent departureTime simply stays null.
        return DepartureDateTime9(
            departureDate = departureDate ?: missingField(reader, "departureDate"),
            departureTime = departureTime,
            productTimezone = productTimezone ?: missingField(reader, "productTimezone"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepartureDateTime9) {
        writer.name("departureDate")
        LocalDateAdapter.toJson(writer, customScalarAdapters, value.departureDate)
        writer.name("departureTime")
        LocalTimeAdapter(0).nullable().toJson(writer, customScalarAdapters, value.departureTime)
        writer.name("productTimezone")
        // The zone id is wrapped back into the ProductTimezone type that ZoneIdAdapter5 writes.
        ZoneIdAdapter5.obj(false).toJson(writer, customScalarAdapters, ProductTimezone(value.productTimezone.zoneId))
    }
}
