package unnamed

object TravelInformation7Adapter: ResponseAdapter2 {

    val FIELD_NAMES = listOf("departureDateTime",)

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any?) {
        value as TravelInformation7
        writer.name("departureDateTime")
        CommonAdapters.list(ProductTimeInfoAdapter, false).write(writer, customScalarAdapters, value.departureDateTime)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): TravelInformation7 {
        // Stays null until field 0 is read, and missing on exit raises an error.
        var departureDateTime: DepartureDateTime4? = null

        while (true) {
            // The loop ends at the first result other than 0.
            when (reader.selectName(FIELD_NAMES)) {
                // The list adapter's result is cast to DepartureDateTime4, so a different type
                // fails with a cast exception.
                0 -> departureDateTime = CommonAdapters.list(ProductTimeInfoAdapter, false).read(reader, customScalarAdapters) as DepartureDateTime4
                else -> break
            }
        }

        return TravelInformation7(
            departureDateTime = departureDateTime ?: ReaderErrors.missingField(reader, "departureDateTime")
        )
    }
}
