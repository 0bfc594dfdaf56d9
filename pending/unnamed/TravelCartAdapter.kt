package unnamed

object TravelCartAdapter : ResponseAdapter2<BookedItem3> {
    val fieldNames = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2,
    ): BookedItem3 {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        reader.rewind()
        val oo = BookingTravellersDetailsAttributesAdapter.fromJson(reader, customScalarAdapters)

        if (__typename == null) ReaderErrors.missingField(reader, "__typename")

        return BookedItem3(
            __typename = __typename,
            bookingTravellersDetailsAttributes = oo,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: BookedItem3,
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BookingTravellersDetailsAttributesAdapter.toJson(
            writer,
            customScalarAdapters,
            value.bookingTravellersDetailsAttributes
        )
    }
}
