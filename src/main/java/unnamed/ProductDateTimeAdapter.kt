/*
 * Converts DepartureDateTime6 to and from JSON as an Apollo Adapter. fromJson reads the fields in
 * any order by matching names against RESPONSE_NAMES, stops when selectName gives an index outside
 * 0 to 3, and then requires every field except departureTime. toJson always writes all four names
 * in a fixed order, using the same ISO formats and adapters as reading so the output can be parsed
 * again.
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
import unnamed.MiscUtils5.wrapException as adapterException
import unnamed.OffsetDateTimeAdapter.fromJson as readOffsetDateTime

object ProductDateTimeAdapter : Adapter<DepartureDateTime6> {
    /**
     * Each name's index in this list selects the matching branch in fromJson, so reordering it
     * would assign values to the wrong fields.
     */
    val RESPONSE_NAMES = listOf(
        "productDateTime",
        "productTimezone",
        "departureDate",
        "departureTime",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DepartureDateTime6 {
        var productDateTime: OffsetDateTime? = null
        var productTimezone: ZoneIdInput? = null
        var departureDate: LocalDate? = null
        var departureTime: LocalTime? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Delegates to OffsetDateTimeAdapter, so its rules for offset date-times apply
                // here.
                0 -> productDateTime = readOffsetDateTime(reader, customScalarAdapters)

                1 -> productTimezone = ZoneIdAdapter3.obj(false).fromJson(reader, customScalarAdapters)

                2 -> {
                    val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                    try {
                        // A null string raises NullPointerException here so that the catch below
                        // wraps it like any parse failure.
                        val text = reader.nextString() ?: throw NullPointerException("Value is null")
                        departureDate = LocalDate.parse(text, formatter)
                    } catch (e: Exception) {
                        // Any failure, such as text that is not in yyyy-MM-dd form, is rethrown as
                        // an adapter exception naming LocalDateAdapter.
                        throw adapterException(e, "LocalDateAdapter", "Could not parse date value.", e)
                    }
                }

                // The nullable wrapper lets departureTime be JSON null; it is the only field
                // allowed to stay null.
                3 -> departureTime = MultiRoleAdapter(0).nullable().fromJson(reader, customScalarAdapters) as LocalTime?

                else -> break@loop
            }
        }
        // Each required field that was never read is reported through missingField with its JSON
        // name, so the constructor below receives non-null values.
        if (productDateTime == null) {
            missingField(reader, "productDateTime")
            throw NullPointerException()
        }
        if (productTimezone == null) {
            missingField(reader, "productTimezone")
            throw NullPointerException()
        }
        if (departureDate == null) {
            missingField(reader, "departureDate")
            throw NullPointerException()
        }

        return DepartureDateTime6(productDateTime, productTimezone, departureDate, departureTime)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DepartureDateTime6
    ) {
        writer.name("productDateTime")
        // Offset date-times are written in ISO offset form, keeping the offset.
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        writer.value(formatter.format(value.productDateTime))
        writer.name("productTimezone")
        ZoneIdAdapter3.obj(false).toJson(writer, customScalarAdapters, value.productTimezone)
        writer.name("departureDate")
        // Written in ISO local date form, matching the formatter used when reading.
        writer.value(DateTimeFormatter.ISO_LOCAL_DATE.format(value.departureDate))
        writer.name("departureTime")
        // A null departureTime still writes its name, followed by a JSON null from the nullable
        // adapter.
        MultiRoleAdapter(0).nullable().toJson(writer, customScalarAdapters, value.departureTime)
    }
}
