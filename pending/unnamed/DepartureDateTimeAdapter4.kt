package unnamed

object DepartureDateTimeAdapter4 : ResponseAdapter2<TravelInformation9> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TravelInformation9 {
        var departureDateTime: DepartureDateTime6? = null
        while (true) {
            // Only index 0 is handled, so any other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> departureDateTime = CommonAdapters.list(ProductDateTimeAdapter, isNullable = false).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing field is reported through ReaderErrors before the object is built.
        if (departureDateTime == null) {
            ReaderErrors.missingField(reader, "departureDateTime")
        }

        return TravelInformation9(departureDateTime)
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TravelInformation9) {
        writer.name("departureDateTime")
        CommonAdapters.list(ProductDateTimeAdapter, isNullable = false).write(writer, customScalarAdapters, value.departureDateTime)

    }

    /**
     * The list order matters: the index that selectName returns picks the branch in read.
     */
    val FIELD_NAMES = listOf("departureDateTime")
}
