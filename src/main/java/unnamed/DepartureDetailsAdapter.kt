/*
 * Converts a departure date, an optional time and a product time zone between Apollo JSON and
 * DepartureDateTime12. fromJson reads the known names in any order. It stops when selectName
 * returns an index outside 0..2, and then checks the required fields. toJson writes all three in a
 * fixed order. The date and the zone are required, while the time may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import unnamed.ZoneIdAdapter7 as ZoneIdAdapter

object DepartureDetailsAdapter : Adapter<DepartureDateTime12> {
    /**
     * The positions in this list are the indices selectName returns and the when branches match
     * on, so reordering it would send values to the wrong fields.
     */
    val RESPONSE_NAMES = listOf("departureDate", "departureTime", "productTimezone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartureDateTime12 {
        var departureDate: LocalDate? = null
        var departureTime: LocalTime? = null
        var productTimezone: ProductTimezone10? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> departureDate = LocalDateAdapter.fromJson(reader, customScalarAdapters)
                // Through nullable(), a JSON null time is read as null instead of failing.
                1 -> departureTime = LocalTimeAdapter(0).nullable().fromJson(reader, customScalarAdapters)
                // The zone is read as a nested object with obj(false), the same wrapper toJson
                // uses to write it.
                2 -> productTimezone = ZoneIdAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> {
                    // A missing departureDate is reported through missingField, which throws, so
                    // this branch never builds a result.
                    if (departureDate == null) {
                        missingField(reader, "departureDate")
                        throw KotlinNothingValueException()
                    }
                    // The time may be absent, so only the zone is checked before the result is
                    // built.
                    if (productTimezone != null) {
                        return DepartureDateTime12(departureDate, departureTime, productTimezone)
                    }
                    missingField(reader, "productTimezone")
                    throw KotlinNothingValueException()
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepartureDateTime12) {
        // Only name and value pairs are written here, with no beginObject or endObject, so the
        // caller must already have opened the enclosing object.
        writer.name("departureDate")
        LocalDateAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.departureDate,
        )
        writer.name("departureTime")
        LocalTimeAdapter(0).nullable()
            .toJson(writer, customScalarAdapters, value.departureTime)
        writer.name("productTimezone")
        ZoneIdAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.productTimezone)
    }
}
