/*
 * Maps a product time object between JSON and DepartureDateTime4. The object holds an optional
 * local departure time, a required offset date-time and a required timezone object. fromJson
 * gathers the three fields in any order and checks the two required ones at the end. toJson writes
 * them back in the same order and formats the date-time itself as ISO text.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object ProductTimeInfoAdapter : Adapter<DepartureDateTime4> {
    private val responseFieldNames = listOf("departureTime", "productDateTime", "productTimezone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartureDateTime4 {
        // All three start null. departureTime may stay null, while productDateTime and
        // productTimezone must appear before the object ends.
        var nullableValue: LocalTime? = null
        var offsetDateTime: OffsetDateTime? = null
        var nullableValue2: ProductTimezone3? = null
        while (true) {
            when (reader.selectName(responseFieldNames)) {
                0 -> nullableValue = MultiRoleAdapter(0).nullable().fromJson(reader, customScalarAdapters) as LocalTime?
                1 -> offsetDateTime = PayloadUtils.fromJson(reader, customScalarAdapters)
                2 -> nullableValue2 = ZoneIdAdapter8.obj(false).fromJson(reader, customScalarAdapters) as ProductTimezone3?
                else -> {
                    // The check order decides which missing field is reported first:
                    // productDateTime before productTimezone.
                    if (offsetDateTime == null) {
                        missingField(reader, "productDateTime")
                        throw NullPointerException()
                    }
                    if (nullableValue2 == null) {
                        missingField(reader, "productTimezone")
                        throw NullPointerException()
                    }
                    return DepartureDateTime4(nullableValue, offsetDateTime, nullableValue2)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepartureDateTime4) {
        writer.name("departureTime")
        MultiRoleAdapter(0).nullable().toJson(writer, customScalarAdapters, value.departureTime)
        writer.name("productDateTime")
        // The formatter passed to formatDateTime is ISO_OFFSET_DATE_TIME. It always prints
        // seconds, prints fractions only when non-zero, and prints a zero offset as Z rather than
        // +00:00.
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        val value2 = PayloadUtils.formatDateTime(customScalarAdapters, "customScalarAdapters", value.productDateTime, "value", formatter)
        writer.value(value2)
        writer.name("productTimezone")
        ZoneIdAdapter8.obj(false).toJson(writer, customScalarAdapters, value.productTimezone)
    }
}
