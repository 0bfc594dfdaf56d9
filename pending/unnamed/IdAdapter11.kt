package unnamed

object IdAdapter11 : ResponseAdapter2<BookingItinerary2> {
    val RESPONSE_NAMES: List<String> = listOf("id")
    public override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: BookingItinerary2
    ) {
        writer.name("id")
        writer.value(value.id)
    }

    public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): BookingItinerary2 {
        var id: String? = null
        // Reading stops at the first result other than the "id" index.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            val value =
                MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // A null text value becomes an empty string, so missingField fires only when "id"
            // never appears.
            if (value == null) {
                id = ""
            } else {
                id = value
            }
        }
        if (id == null) {
            ReaderErrors.missingField(reader, "id")
        }
        return BookingItinerary2(id)
    }
}
