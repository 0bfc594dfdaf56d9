package unnamed

import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Maps DepartureDateTime4 to and from a JSON object with the fields departureTime, productDateTime
 * and productTimezone.
 */
object ProductTimeInfoAdapter : ResponseAdapter2<DepartureDateTime4> {
    private val responseFieldNames = listOf("departureTime", "productDateTime", "productTimezone")

    override fun read(reader: ResponseReader, customScalarAdapters: CustomScalarAdapters2): DepartureDateTime4 {
        var nullableValue: LocalTime? = null
        var offsetDateTime: OffsetDateTime? = null
        var nullableValue2: ProductTimezone3? = null
        while (true) {
            // selectName returns the index of a name in responseFieldNames, so the branch numbers
            // must follow that list's order. Any other result ends the object.
            when (reader.selectName(responseFieldNames)) {
                0 -> nullableValue = CommonAdapters.nullable(MultiRoleAdapter(0)).read(reader, customScalarAdapters) as LocalTime?
                1 -> offsetDateTime = PayloadUtils.readOffsetDateTime(reader, customScalarAdapters)
                2 -> nullableValue2 = CommonAdapters.list(ZoneIdAdapter8, false).read(reader, customScalarAdapters) as ProductTimezone3?
                else -> {
                    // productDateTime and productTimezone are required: a missing one is reported,
                    // then NullPointerException is thrown. departureTime may stay null.
                    if (offsetDateTime == null) {
                        ReaderErrors.missingField(reader, "productDateTime")
                        throw NullPointerException()
                    }
                    if (nullableValue2 == null) {
                        ReaderErrors.missingField(reader, "productTimezone")
                        throw NullPointerException()
                    }
                    return DepartureDateTime4(nullableValue, offsetDateTime, nullableValue2)
                }
            }
        }
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: DepartureDateTime4) {
        writer.name("departureTime")
        CommonAdapters.nullable(MultiRoleAdapter(0)).write(writer, customScalarAdapters, value.departureTime)
        writer.name("productDateTime")
        // productDateTime is written in ISO offset form: date, time and a zone offset.
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        val value2 = PayloadUtils.formatDateTime(customScalarAdapters, "customScalarAdapters", value.productDateTime, "value", formatter)
        writer.value(value2)
        writer.name("productTimezone")
        CommonAdapters.list(ZoneIdAdapter8, false).write(writer, customScalarAdapters, value.productTimezone)
    }
}
