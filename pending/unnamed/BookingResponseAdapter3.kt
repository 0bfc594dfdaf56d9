package unnamed

object BookingResponseAdapter3 : ResponseAdapter2<BookedItem4> {
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters2
    ): BookedItem4 {
        var __typename: String? = null

        // Reads names until one other than __typename appears; the remaining fields are then read
        // by BookingAdapter5 from the same reader.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters2.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.skipValue()
        val `item` = BookingAdapter5.fromJson(reader, customScalarAdapters)
        // The missing-field check runs only after the item has been parsed.
        if (__typename == null) {
            ReaderErrors.missingField(reader, "__typename")
        }

        return BookedItem4(
            typename = __typename,
            bookingItemAttributes = `item`
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        `value`: BookedItem4
    ) {
        writer.name("__typename")
        Adapters2.stringAdapter.toJson(writer, customScalarAdapters, `value`.typename)
        // The attributes go into the same object, after __typename.
        BookingAdapter5.toJson(writer, customScalarAdapters, `value`.bookingItemAttributes)
    }
}
