/*
 * Reads and writes a booked item's departure time fields as one DepartureDateTime11. fromJson
 * loops over the object's names, filling four locals, and builds the result only when selectName
 * reports no further listed name. productDateTime, productTimezone and departureDate are required,
 * while departureTime may stay null. toJson writes the four fields back in list order, turning the
 * timezone into the ProductTimezone4 shape that ZoneIdAdapter10 writes.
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
import unnamed.MultiRoleAdapter as MergedComponent
import unnamed.ZoneIdAdapter10 as ProductTimezoneAdapter

/**
 * The booked item's departureDateTime (productDateTime, productTimezone { zoneId }, departureDate,
 * departureTime) as DepartureDateTimeAdapter5 reads it: the same fields as ProductDepartureAdapter2,
 * into DepartureDateTime11 with its ProductTimezone9.
 */
internal object ProductDepartureAdapter : Adapter<DepartureDateTime11> {
    /**
     * The position of each name is the branch number fromJson matches on, so this list and the
     * when branches must change together.
     */
    @JvmField
    public val responseNames: List<String> = listOf(
        "productDateTime",
        "productTimezone",
        "departureDate",
        "departureTime",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DepartureDateTime11 {
        var productDateTime: OffsetDateTime? = null
        var productTimezone: ProductTimezone9? = null
        var departureDate: LocalDate? = null
        var departureTime: LocalTime? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> productDateTime = OffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                // ZoneIdAdapter4 (ProductTimezone9's own reader) is written against the older Apollo
                // API, so the zone id is read by ZoneIdAdapter10 and kept as ProductTimezone9.
                1 -> productTimezone = ProductTimezone9(ProductTimezoneAdapter.obj(false)
                    .fromJson(reader, customScalarAdapters).zoneId)
                // departureDate is read as plain text and parsed with ISO_LOCAL_DATE, so a value
                // with a time or offset part fails to parse.
                2 -> {
                    val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                    try {
                        // A JSON null becomes a NullPointerException here, so it takes the same
                        // error path as a parse failure.
                        val text = reader.nextString() ?: throw NullPointerException("Value is null")
                        departureDate = LocalDate.parse(text, formatter)
                    } catch (e: Exception) {
                        // Any failure, null or parse, is handed to MiscUtils5.wrapException with
                        // the LocalDateAdapter label and message, and whatever that returns is
                        // thrown.
                        throw MiscUtils5.wrapException(e, "LocalDateAdapter", "Could not parse date value.", e)
                    }
                }
                // departureTime goes through a nullable wrapper, so a JSON null leaves it null
                // instead of failing the read.
                3 -> departureTime = MergedComponent(0).nullable()
                    .fromJson(reader, customScalarAdapters) as LocalTime?
                else -> {
                    // This branch is reached when selectName finds no further listed name. The
                    // three required fields are checked in order, so the first missing one is the
                    // one reported.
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
                    return DepartureDateTime11(
                        productDateTime = productDateTime,
                        productTimezone = productTimezone,
                        departureDate = departureDate,
                        departureTime = departureTime
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DepartureDateTime11
    ) {
        writer.name("productDateTime")
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        writer.value(
            MiscUtils5.formatLocalDate(customScalarAdapters, "customScalarAdapters", value.productDateTime, "value", formatter)
        )
        writer.name("productTimezone")
        // ProductTimezone9 is rebuilt as ProductTimezone4 with the same zoneId, the type
        // ZoneIdAdapter10 takes. This mirrors fromJson, which reads through that adapter and
        // copies zoneId out.
        ProductTimezoneAdapter.obj(false).toJson(writer, customScalarAdapters, ProductTimezone4(value.productTimezone.zoneId))

        writer.name("departureDate")
        val dateFormatter = DateTimeFormatter.ISO_LOCAL_DATE
        writer.value(
            MiscUtils5.formatLocalDate(customScalarAdapters, "customScalarAdapters", value.departureDate, "value", dateFormatter)
        )
        writer.name("departureTime")
        // departureTime is written through the same nullable wrapper it is read with, so a null
        // value goes out as JSON null.
        MergedComponent(0).nullable().toJson(writer, customScalarAdapters, value.departureTime)
    }
}
