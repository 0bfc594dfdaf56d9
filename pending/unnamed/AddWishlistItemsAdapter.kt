package unnamed

public object AddWishlistItemsAdapter : ResponseAdapter2<AddWishlistItemsData> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "addWishlistItems")

    override fun write(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters2,
            `value`: AddWishlistItemsData,
    ) {
        writer.name("addWishlistItems")
        CommonAdapters.list(WishlistResultAdapter3, true).write(writer, customScalarAdapters,
                value.addWishlistItems)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2):
            AddWishlistItemsData {
        // This is null only until the field is read. The return turns an absent field into an
        // error.
        var addWishlistItems: AddWishlistItems? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The decoded list is cast to AddWishlistItems?. The cast throws if the runtime
                // type differs.
                0 -> addWishlistItems = CommonAdapters.list(WishlistResultAdapter3, true).read(reader,
                        customScalarAdapters) as AddWishlistItems?
                else -> break
            }
        }
        // A missing addWishlistItems fails through FieldAssertions.missingField instead of
        // yielding null.
        return AddWishlistItemsData(
            addWishlistItems = addWishlistItems ?: FieldAssertions.missingField(reader, "addWishlistItems")
        )
    }
}
