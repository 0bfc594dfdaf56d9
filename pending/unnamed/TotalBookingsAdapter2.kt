package unnamed

object TotalBookingsAdapter2 : ResponseAdapter2<TotalBookings> {

    val responseNames: List<String> = listOf("totalBookings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TotalBookings {
        var totalBookings: Int? = null
        // Loops while the next name is totalBookings. A repeated key overwrites the earlier value.
        while (reader.selectName(responseNames) == 0) {
            totalBookings = CommonAdapters.fromJson(reader, customScalarAdapters)
        }
        // If no usable value was read, this reports totalBookings as a missing required field.
        if (totalBookings == null) {
            ReaderErrors.missingRequiredField(reader, "totalBookings")
        }
        return TotalBookings(totalBookings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters2, value: TotalBookings) {
        writer.name("totalBookings")
        CommonAdapters.toJson(writer, customScalarAdapters, value.totalBookings)
    }
}
