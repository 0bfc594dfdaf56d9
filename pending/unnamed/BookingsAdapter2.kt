package unnamed

public object BookingsAdapter2 : ResponseAdapter2<BookedItems2> {
    val FIELD_NAMES: List<String> = listOf("bookings", "pageInfo", "totalBookings")
    
    override fun fromResponse(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters2,
        value: BookedItems2
    ) {
        val bookings: List<Product2> = value.bookings
        val pageInfo: PageInfo = value.pageInfo
        val totalBookings: Int = value.totalBookings
        writer.name("bookings")
        Adapters2.list(Adapters2.nonNull(TravelBookingAdapter, true)).fromResponse(writer, customScalarAdapters, bookings)
        writer.name("pageInfo")
        Adapters2.nonNull(HasNextPageAdapter2, false).fromResponse(writer, customScalarAdapters, pageInfo)
        writer.name("totalBookings")
        Adapters2.destinationAdapter.fromResponse(writer, customScalarAdapters, totalBookings)
    }
    
    override fun parseData(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2
    ): BookedItems2 {
        var bookings: List<Product2>? = null
        var pageInfo: PageInfo? = null
        var totalBookings: Int? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> bookings = Adapters2.list(
                    Adapters2.nonNull(
                        TravelBookingAdapter,
                        true
                    )
                ).parseData(reader, customScalarAdapters)
                1 -> pageInfo = Adapters2.nonNull(HasNextPageAdapter2, false).parseData(reader, customScalarAdapters)
                2 -> totalBookings = Adapters2.destinationAdapter.parseData(reader, customScalarAdapters)
                else -> {
                    if (bookings == null) {
                        ReaderErrors.missingField(reader, "bookings")
                    }
                    if (pageInfo == null) {
                        ReaderErrors.missingField(reader, "pageInfo")
                    }
                    if (totalBookings == null) {
                        ReaderErrors.missingField(reader, "totalBookings")
                    }
                    return BookedItems2(
                        bookings = bookings,
                        pageInfo = pageInfo,
                        totalBookings = totalBookings
                    )
                }
            }
        }
    }
}
