package unnamed

object TotalBookingsAdapter3 : ResponseAdapter2<CancelledItems> {
    val RESPONSE_NAMES: List<String> = listOf(
        "totalBookings",
    )
    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: CancelledItems,
    ) {
        writer.name("totalBookings").run { (destinationAdapter).write(writer, customScalarAdapters, value.totalBookings) } }
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): CancelledItems {
        var totalBookings: Int? = null

        while(true) {

            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalBookings = (destinationAdapter).read(reader, customScalarAdapters)
                else -> break
            }

        }


        // totalBookings is required. If the key never appeared, ReaderErrors.missingField is
        // called with the reader and that field name.
        return  CancelledItems(
            totalBookings = totalBookings ?: ReaderErrors.missingField(reader, "totalBookings"),
        )
    }
}
