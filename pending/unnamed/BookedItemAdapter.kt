package unnamed

/**
 * Serializes BookedItemData as an object with one required "bookedItem" field.
 */
object BookedItemAdapter : Adapter<BookedItemData> {
    val BOOKED_ITEM_NAMES = listOf("bookedItem")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookedItemData
    ) {
        writer.name("bookedItem")
        Adapters.obj(BookedItemFieldsAdapter, false).toJson(writer, customScalarAdapters, value.bookedItem)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookedItemData
     {
        var bookedItem: BookedItem? = null
        while (true) {
            // Any result other than 0 ends the loop; a repeated "bookedItem" overwrites the
            // earlier value.
            when (reader.selectName(BOOKED_ITEM_NAMES)) {
                0 -> bookedItem = Adapters.obj(BookedItemFieldsAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without "bookedItem" throws here instead of producing data with a null item.
        return BookedItemData(
            bookedItem = bookedItem ?: throw Assertions.missingField(reader, "bookedItem")
        )
    }
}
