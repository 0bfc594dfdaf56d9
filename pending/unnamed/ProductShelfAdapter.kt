package unnamed

public object ProductShelfAdapter : ResponseAdapter2<Shelf2> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename")

    override fun write(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters2,
            `value`: Shelf2,
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
        // The fragment fields are written only when the shelf was resolved as CmsProductShelf.
        value.onCmsProductShelf?.let { ItemsAdapter.toJson(writer, customScalarAdapters, it) }
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Shelf2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the other adapters, a missing __typename throws IllegalStateException here.
        check(__typename != null) {
            "__typename was not found"
        }
        var onCmsProductShelf: ProductShelfData? = null
        // The fragment is read only when __typename matches CmsProductShelf under the schema and
        // type resolver. Otherwise it stays null.
        if (AppUtils2.matchesTypeName(AppUtils2.fromTypeNames("CmsProductShelf"), customScalarAdapters.schema, __typename, customScalarAdapters.typeResolver)) {
            reader.o()
            onCmsProductShelf = ItemsAdapter.fromJson(reader, customScalarAdapters)
        }

        return Shelf2(
            __typename = __typename,
            onCmsProductShelf = onCmsProductShelf
        )
    }
}
