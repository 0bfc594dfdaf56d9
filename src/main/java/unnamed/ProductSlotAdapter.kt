/*
 * Converts a departure's date, time, product date-time, timezone and operator opening hours to and
 * from JSON. Both directions work on bare fields, so the caller must already be inside the
 * enclosing object. The date and product date-time are formatted in ISO form directly; the other
 * fields go through their own adapters, wrapped with nullable, obj and list where needed. On
 * reading, date, product date-time and timezone are required, while time and opening hours may be
 * absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object ProductSlotAdapter : Adapter<DepartureDateTime7> {

    /**
     * Order matters: fromJson maps each selectName index to one of these names.
     */
    val fieldNames = listOf(
        "departureDate",
        "departureTime",
        "productDateTime",
        "productTimezone",
        "operatorOpeningHours",
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DepartureDateTime7
    ) {
        writer.name("departureDate")
        writer.value(DateTimeFormatter.ISO_LOCAL_DATE.format(value.departureDate))
        writer.name("departureTime")
        // nullable writes a JSON null when there is no departure time.
        MultiRoleAdapter(kind = 0).nullable().toJson(
            writer,
            customScalarAdapters,
            value.departureTime
        )

        writer.name("productDateTime")
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        // Written with its offset in ISO form.
        writer.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value.productDateTime))

        writer.name("productTimezone")
        ProductTimezone5Adapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.productTimezone
        )

        writer.name("operatorOpeningHours")
        // Each entry is a nested object; list and nullable allow an array of them or null.
        OpeningHoursAdapter2.obj(false).list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.operatorOpeningHours
        )
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DepartureDateTime7 {
        var departureDate: LocalDate? = null
        var departureTime: LocalTime? = null
        var productDateTime: OffsetDateTime? = null
        var productTimezone: ProductTimezone? = null
        var operatorOpeningHours: List<OpeningHours>? = null

        // Stops at the first index outside 0 to 4; a repeated field overwrites what was read
        // before.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                    try {
                        // A JSON null becomes an exception so it is reported through the same
                        // parse error as malformed text.
                        val text = reader.nextString() ?: throw NullPointerException("Value is null")
                        departureDate = LocalDate.parse(text, formatter)
                    } catch (e: Exception) {
                        // Every failure is rethrown through the shared helper, naming
                        // LocalDateAdapter.
                        throw CommonOutlines.parseException(e, "LocalDateAdapter", "Could not parse date value.", e)
                    }
                }

                // The shared adapter's result is cast to LocalTime, so any other type fails here
                // with a ClassCastException.
                1 -> departureTime = MultiRoleAdapter(kind = 0).nullable()
                    .fromJson(reader, customScalarAdapters) as LocalTime?

                2 -> productDateTime = DateTimeAdapters.fromJson(reader, customScalarAdapters)

                3 -> productTimezone =
                    ProductTimezone5Adapter.obj(false)
                        .fromJson(reader, customScalarAdapters)

                4 -> {
                    operatorOpeningHours =
                        OpeningHoursAdapter2.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        // Each missing required field makes missingField throw, so the !! below cannot fail;
        // departureTime and operatorOpeningHours stay null when absent.
        if (departureDate == null) missingField(reader, "departureDate")
        if (productDateTime == null) missingField(reader, "productDateTime")
        if (productTimezone == null) missingField(reader, "productTimezone")

        return DepartureDateTime7(
            departureDate = departureDate!!,
            departureTime = departureTime,
            productDateTime = productDateTime!!,
            productTimezone = productTimezone!!,
            operatorOpeningHours = operatorOpeningHours
        )
    }
}

// The names this adapter reads its parts by: the product timezone's { zoneId } adapter, the parse-error
// helper of the other date adapters, and the DateTime scalar's adapter.
private typealias ProductTimezone5Adapter = ZoneIdAdapter5
private typealias CommonOutlines = MiscUtils5
private typealias DateTimeAdapters = OffsetDateTimeAdapter
