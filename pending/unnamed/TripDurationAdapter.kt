package unnamed

object TripDurationAdapter : ValueCodec {
    @JvmField
    val responseNames: List<String> = listOf("__typename")

    @JvmStatic
    fun read(reader: JsonValueReader, customScalarAdapters: ScalarAdapterRegistry): BookingDetails {
        var typename: String? = null
        // Only "__typename" is listed, so selectName returns 0 just for it and any other field
        // ends the loop.
        while (reader.selectName(responseNames) == 0) {
            typename = ScalarAdapters.stringAdapter.decode(reader, customScalarAdapters) as String?
        }
        // The itinerary fragment is read from the start of the same object.
        reader.rewind()
        val itinerary = ItineraryFragmentAdapter.read(reader, customScalarAdapters)
        return BookingDetails(typename, itinerary)
    }

    @JvmStatic
    fun write(writer: JsonValueWriter, customScalarAdapters: ScalarAdapterRegistry, value: BookingDetails) {
        // The typename and the itinerary fields go into one flat object, which read expects by
        // rewinding the same object.
        writer.name("__typename")
        ScalarAdapters.stringAdapter.encode(writer, customScalarAdapters, value.typename)
        val itinerary = value.itinerary
        writer.name("duration")
        // Each itinerary field goes through a nullable adapter, so a missing value is written as
        // JSON null.
        ScalarAdapters.nullable(ScalarAdapters.obj(DurationAdapter, true))
            .encode(writer, customScalarAdapters, itinerary.duration)
        writer.name("days")
        ScalarAdapters.nullable(ScalarAdapters.list(ScalarAdapters.obj(DayAdapter, false)))
            .encode(writer, customScalarAdapters, itinerary.days)
        writer.name("numberOfDays")
        ScalarAdapters.nullableIntAdapter.encode(writer, customScalarAdapters, itinerary.numberOfDays)
        writer.name("startPoint")
        ScalarAdapters.nullable(ScalarAdapters.obj(StartPointAdapter, false))
            .encode(writer, customScalarAdapters, itinerary.startPoint)
        writer.name("endPoint")
        ScalarAdapters.nullable(ScalarAdapters.obj(EndPointAdapter, false))
            .encode(writer, customScalarAdapters, itinerary.endPoint)
    }
}
