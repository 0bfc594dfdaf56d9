/*
 * Converts a departure date-and-time object between Apollo JSON and DepartureDateTime3. fromJson
 * accepts the four fields in any order and writes them in a fixed order. The date is parsed inline
 * as an ISO local date. The time, the offset date-time and the timezone are handled by other
 * adapters. departureDate, productDateTime and productTimezone are required, while departureTime
 * may be null or absent.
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
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object DepartureDateTimeAdapter6: Adapter<DepartureDateTime3> {
    /**
     * selectName returns an index into this list, so the order must match the when branches in
     * fromJson (0 is departureDate, 3 is productTimezone).
     */
    private val FIELD_NAMES = listOf(
        "departureDate",
        "departureTime",
        "productDateTime",
        "productTimezone",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartureDateTime3 {
        var departureDate: LocalDate? = null
        var departureTime: LocalTime? = null
        var productDateTime: OffsetDateTime? = null
        var productTimezone: ProductTimezone2? = null

        // Reads names until selectName gives a result outside 0..3, which ends the object.
        loop@while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                    departureDate = try {
                        // A JSON null becomes a NullPointerException, so it is wrapped by
                        // MiscUtils5.parseException with the same message as a malformed date such
                        // as one with month 13.
                        val text = reader.nextString() ?: throw NullPointerException("Value is null")
                        LocalDate.parse(text, formatter)
                    } catch (e: Exception) {
                        throw MiscUtils5.parseException(e, "LocalDateAdapter", "Could not parse date value.", e)
                    }
                }
                // The nullable() wrapper lets a JSON null leave departureTime as null instead of
                // failing.
                1 -> departureTime = LocalTimeAdapter(0).nullable().fromJson(reader, customScalarAdapters)
                2 -> productDateTime = PayloadUtils.fromJson(reader, customScalarAdapters)
                3 -> productTimezone = ProductTimezoneAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each required field that was never read makes missingField throw, so a partial object is
        // never returned.
        return DepartureDateTime3(
            departureDate = departureDate ?: missingField(reader, "departureDate"),
            departureTime = departureTime,
            productDateTime = productDateTime ?: missingField(reader, "productDateTime"),
            productTimezone = productTimezone ?: missingField(reader, "productTimezone")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepartureDateTime3) {
        writer.name("departureDate")
        val dateFormatter = DateTimeFormatter.ISO_LOCAL_DATE
        // The date is written as ISO local date text, in the yyyy-MM-dd form that fromJson parses
        // back.
        writer.value(TemporalFormatting.format(customScalarAdapters, "customScalarAdapters", value.departureDate, "value", dateFormatter))
        writer.name("departureTime")
        LocalTimeAdapter(0).nullable().toJson(writer, customScalarAdapters, value.departureTime)
        writer.name("productDateTime")
        val dateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        // ISO_OFFSET_DATE_TIME keeps the zone offset, for example +01:00, in the written text.
        writer.value(PayloadUtils.formatDateTime(customScalarAdapters, "customScalarAdapters", value.productDateTime, "value", dateTimeFormatter))
        writer.name("productTimezone")
        ProductTimezoneAdapter.obj(false).toJson(writer, customScalarAdapters, value.productTimezone)
    }
}
