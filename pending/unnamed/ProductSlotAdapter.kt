package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object ProductSlotAdapter : ResponseAdapter2<DepartureDateTime7> {

    val fieldNames = listOf(
        "departureDate",
        "departureTime",
        "productDateTime",
        "productTimezone",
        "operatorOpeningHours",
    )

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: DepartureDateTime7
    ) {
        writer.name("departureDate")
        writer.value(DateTimeFormatter.ISO_LOCAL_DATE.format(value.departureDate))
        writer.name("departureTime")
        CommonAdapters.nullable(MultiRoleAdapter(0)).toJson(
            writer,
            customScalarAdapters,
            value.departureTime
        )

        writer.name("productDateTime")
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        writer.value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value.productDateTime))

        writer.name("productTimezone")
        CommonAdapters.list(ProductTimezone5Adapter, nullable = false).toJson(
            writer,
            customScalarAdapters,
            value.productTimezone
        )

        writer.name("operatorOpeningHours")
        CommonAdapters.nullable(
            CommonAdapters.delegate(
                CommonAdapters.list(
                    OpeningHoursAdapter2,
                    nullable = false
                )
            )
        ).toJson(
            writer,
            customScalarAdapters,
            value.operatorOpeningHours
        )
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2
    ): DepartureDateTime7 {
        var departureDate: LocalDate? = null
        var departureTime: LocalTime? = null
        var productDateTime: OffsetDateTime? = null
        var productTimezone: ProductTimezone5? = null
        var operatorOpeningHours: List<OpeningHours>? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                    try {
                        val text = reader.nextString() ?: throw NullPointerException("Value is null")
                        departureDate = LocalDate.parse(text, formatter)
                    } catch (e: Exception) {
                        throw CommonOutlines.parseException(e, "LocalDateAdapter", "Could not parse date value.", e)
                    }
                }

                1 -> departureTime = CommonAdapters.nullable(MultiRoleAdapter(0))
                    .fromJson(reader, customScalarAdapters)

                2 -> productDateTime = DateTimeAdapters.readOffsetDateTime(reader, customScalarAdapters)

                3 -> productTimezone =
                    CommonAdapters.list(ProductTimezone5Adapter, nullable = false)
                        .fromJson(reader, customScalarAdapters)

                4 -> {
                    operatorOpeningHours =
                        CommonAdapters.nullable(
                            CommonAdapters.delegate(
                                CommonAdapters.list(
                                    OpeningHoursAdapter2,
                                    nullable = false
                                )
                            )
                        ).fromJson(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        if (departureDate == null) ReaderErrors.missingField(reader, "departureDate")
        if (productDateTime == null) ReaderErrors.missingField(reader, "productDateTime")
        if (productTimezone == null) ReaderErrors.missingField(reader, "productTimezone")

        return DepartureDateTime7(
            departureDate = departureDate!!,
            departureTime = departureTime,
            productDateTime = productDateTime!!,
            productTimezone = productTimezone!!,
            operatorOpeningHours = operatorOpeningHours
        )
    }
}
