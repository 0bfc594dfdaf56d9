/*
 * Converts between a JSON object holding departureDate, departureTime and productTimezone and a
 * DepartureDateTime through Apollo's Adapter interface. fromJson fills three locals as selectName
 * matches each name, then requires the date and zone while letting the time stay null. toJson
 * writes the same three names in a fixed order without opening an object, so the caller supplies
 * the enclosing braces.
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

object DepartureInfoAdapter2 : Adapter<DepartureDateTime> {
    private val RESPONSE_NAMES = listOf(
        "departureDate",
        "departureTime",
        "productTimezone"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DepartureDateTime {
        var deptDate: LocalDate? = null
        var deptTime: LocalTime? = null
        var whichZone: ZoneIdScalar? = null

        // The loop runs until selectName returns an index outside 0 to 2, so the fields may arrive
        // in any order.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deptDate = LocalDateAdapter.fromJson(reader, customScalarAdapters)
                1 -> deptTime = LocalTimeAdapter(0).nullable().fromJson(reader, customScalarAdapters)

                // obj(false) wraps ZoneIdAdapter so productTimezone is read as a nested JSON
                // object rather than a scalar.
                2 -> whichZone = ZoneIdAdapter.obj(false)
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Only the first absent required field is reported: with both missing, missingField names
        // departureDate.
        if (deptDate == null) {
            missingField(reader, "departureDate")
            throw NullPointerException()
        } else if (whichZone == null) {
            missingField(reader, "productTimezone")
            throw NullPointerException()
        }

        return DepartureDateTime(
            deptDate,
            deptTime,
            whichZone
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DepartureDateTime
    ) {

        writer.name("departureDate")
        LocalDateAdapter.toJson(writer, customScalarAdapters, value.departureDate)
        writer.name("departureTime")
        LocalTimeAdapter(0).nullable().toJson(writer, customScalarAdapters, value.departureTime)
        writer.name("productTimezone")
        ZoneIdAdapter.obj(false).toJson(writer, customScalarAdapters, value.productTimezone)
    }

}
