/*
 * Converts the departure date-time object to and from Apollo GraphQL JSON: a required ISO local
 * date, an optional local time and a required product timezone object. Reading loops over field
 * names until selectName gives no index into names, then checks the required fields. Writing emits
 * the three fields in the same order and passes time and timezone to their own adapters.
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
import java.time.format.DateTimeFormatter
import unnamed.DepartureDateTime10 as DepartureDateTime
import unnamed.MiscUtils5.wrapException as adapterException
import unnamed.ZoneIdAdapter2 as ProductTimezoneAdapter

object TravelDateTimeAdapter : Adapter<DepartureDateTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartureDateTime {
        var departureDate: LocalDate? = null
        var departureTime: LocalTime? = null
        var productTimezone: ProductTimezone? = null

        while (true) {
            // selectName gives the position of the next field in names, so the branch numbers must
            // match that list's order.
            when (reader.selectName(names)) {
                0 -> {
                    val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                    departureDate = try {
                        // A JSON null is turned into an exception, so it gets the same wrapped
                        // parse error as a malformed date.
                        val dateValue = reader.nextString() ?: throw NullPointerException("Value is null")
                        LocalDate.parse(dateValue, formatter)
                    } catch (e: Exception) {
                        throw adapterException(e, "LocalDateAdapter", "Could not parse date value.", e)
                    }
                }
                // Time is nullable, so an explicit null leaves it null instead of failing.
                1 -> departureTime = LocalTimeAdapter(0).nullable().fromJson(reader, customScalarAdapters)
                2 -> productTimezone = ProductTimezoneAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws when date or timezone never appeared; a missing time is passed on as
        // null.
        return DepartureDateTime(
            departureDate ?: missingField(reader, "departureDate"),
            departureTime,
            productTimezone ?: missingField(reader, "productTimezone"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepartureDateTime) {
        writer.name("departureDate")
        writer.value(value.departureDate.format(DateTimeFormatter.ISO_LOCAL_DATE))

        writer.name("departureTime")
        LocalTimeAdapter(0).nullable().toJson(writer, customScalarAdapters, value.departureTime)

        writer.name("productTimezone")
        ProductTimezoneAdapter.obj(false).toJson(writer, customScalarAdapters, value.productTimezone)
    }

    @JvmField
    val names = listOf("departureDate", "departureTime", "productTimezone")
}
