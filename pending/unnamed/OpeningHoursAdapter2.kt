package unnamed

import java.time.OffsetDateTime

/**
 * Reads and writes an [OperatorOpeningHour] through its "opensAt" and "closesAt" fields.
 */
object OpeningHoursAdapter : mc<OperatorOpeningHour> {
    /**
     * A list position is the index that reader.A returns: 0 means opensAt and 1 means closesAt.
     */
    val RESPONSE_NAMES = listOf("opensAt", "closesAt")

    override fun r(
        reader: pca,
        customScalarAdapters: el5,
    ): OperatorOpeningHour {
        // Each stays null if its field never appears.
        var opensAt: OffsetDateTime? = null
        var closesAt: OffsetDateTime? = null
        loop@ while (true) {
            // Any result other than 0 or 1 ends reading.
            when (reader.A(RESPONSE_NAMES)) {
                0 -> {
                    opensAt = NullableDateTimeReader.fromJson(reader, customScalarAdapters) as OffsetDateTime?
                }

                1 -> {
                    closesAt = NullableDateTimeReader.fromJson(reader, customScalarAdapters) as OffsetDateTime?
                }

                else -> break@loop
            }
        }

        return OperatorOpeningHour(
            opensAt = opensAt,
            closesAt = closesAt,
        )
    }

    override fun q(
        writer: qda,
        customScalarAdapters: el5,
        value: OperatorOpeningHour,
    ) {
        // Each field name is written before its value.
        writer.p("opensAt")
        wc.b(DispatchHolder(17)).toJson(writer, customScalarAdapters, value.opensAt)
        writer.p("closesAt")
        wc.b(DispatchHolder(17)).toJson(writer, customScalarAdapters, value.closesAt)
    }
}
