package unnamed

object BookedItemsAdapter : ResponseAdapter2<Me> {
    val FIELD_NAMES = listOf("bookedItems")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Me {
        var bookedItems: BookedItems2? = null

        // Only bookedItems is read; any other selector result ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nonNull = false lets list elements be null.
                0 -> bookedItems = CommonAdapters.list(BookingsAdapter2, nonNull = false).fromJson(reader, customScalarAdapters) as BookedItems2?
                else -> break
            }
        }

        // A missing bookedItems field fails here instead of producing a null list.
        return Me(bookedItems = bookedItems ?: ReaderErrors.missingField(reader, "bookedItems"))
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Me) {
        writer.name("bookedItems")
        CommonAdapters.list<BookedItems2>(BookingsAdapter2, nonNull = false).toJson(writer, customScalarAdapters, value.bookedItems)
    }
}
