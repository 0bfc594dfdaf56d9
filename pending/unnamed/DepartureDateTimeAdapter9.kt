package unnamed

object DepartureDateTimeAdapter9: ResponseAdapter2<TravelInformation6> {
    val DEPARTURE_FIELDS = listOf("departureDateTime")

    /**
     * This writes the same single field name that read expects, so the output parses back.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TravelInformation6) {
        writer.name("departureDateTime")
        CommonAdapters.list(DepartureDateTimeAdapter6, false).write(writer, customScalarAdapters, value.departureDateTime)
    }

    /**
     * departureDateTime is required: if the object ends without it, ReaderErrors.missingValue is
     * called.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TravelInformation6 {
        var departureDateTime: DepartureDateTime3? = null
        while (true) {
            when (reader.selectName(DEPARTURE_FIELDS)) {
                0 -> departureDateTime = CommonAdapters.list(DepartureDateTimeAdapter6, false).read(reader, customScalarAdapters)
                else -> return TravelInformation6(
                    departureDateTime = departureDateTime ?: ReaderErrors.missingValue(reader, "departureDateTime")
                )
            }
        }
    }
}
