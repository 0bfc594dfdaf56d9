package unnamed

import java.time.LocalDate
import java.time.LocalTime

/**
 * departureTime is optional, while departureDate and productTimezone are both required.
 */
object DepartureInfoAdapter2 : ResponseAdapter<DepartureDateTime> {
    private val RESPONSE_NAMES = listOf(
        "departureDate",
        "departureTime",
        "productTimezone"
    )

    /**
     * Reads fields until selectName returns an index outside RESPONSE_NAMES. The last value read
     * wins if a name repeats.
     */
    override fun fromResponse(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DepartureDateTime {
        var deptDate: LocalDate? = null
        var deptTime: LocalTime? = null
        var whichZone: ZoneIdScalar? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deptDate = LocalDateAdapter.fromResponse(reader, customScalarAdapters)
                // A missing or null departureTime stays null and is not treated as an error.
                1 -> deptTime = Adapters.nullable(
                    LocalTimeAdapter(0)
                ).fromResponse(reader, customScalarAdapters)

                2 -> whichZone = Adapters.list(ZoneIdAdapter, false)
                    .fromResponse(reader, customScalarAdapters)

                else -> break
            }
        }

        // departureDate is checked before productTimezone, so when both are missing only
        // departureDate is reported.
        if (deptDate == null) {
            ReaderErrors.missingField(reader, "departureDate")
            throw NullPointerException()
        } else if (whichZone == null) {
            ReaderErrors.missingField(reader, "productTimezone")
            throw NullPointerException()
        }

        return DepartureDateTime(
            deptDate,
            deptTime,
            whichZone
        )
    }

    /**
     * Writes all three names in the same order as RESPONSE_NAMES, including departureTime when it
     * is null.
     */
    override fun toResponse(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DepartureDateTime
    ) {

        writer.name("departureDate")
        LocalDateAdapter.toResponse(writer, customScalarAdapters, value.departureDate)
        writer.name("departureTime")
        Adapters.nullable(LocalTimeAdapter(0)).toResponse(writer, customScalarAdapters, value.departureTime)
        writer.name("productTimezone")
        Adapters.list(ZoneIdAdapter, false).toResponse(writer, customScalarAdapters, value.productTimezone)
    }

}
