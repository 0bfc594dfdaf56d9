package unnamed

object TotalBookingsAdapter : ResponseAdapter<TotalBookings> {
    val RESPONSE_NAMES = listOf("totalBookings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalBookings {
        var totalBookings: Int? = null

        loop@ while (true) {
            // Index 0 is totalBookings. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalBookings = CommonAdapters.intAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // totalBookings is required. If the name never appeared, missingField reports it instead
        // of a result being built.
        return TotalBookings(
            totalBookings = totalBookings ?: ReaderErrors.missingField(reader, "totalBookings")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TotalBookings
    ) {
        writer.name("totalBookings")
        CommonAdapters.intAdapter.toJson(writer, customScalarAdapters, value.totalBookings)
    }
}
