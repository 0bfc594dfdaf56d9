package unnamed

/**
 * Adapter for the single "addCartItems" field, which may be null.
 */
object AddCartItemsAdapter : ResponseAdapter2<AddCartItemsData> {
    val fieldNames = listOf("addCartItems")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: AddCartItemsData
    ) {
        writer.name("addCartItems");
        CommonAdapters.nullable(CommonAdapters.list(ResultAdapter.INSTANCE, true)).write(
            writer,
            customScalarAdapters,
            value.addCartItems
        );
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): AddCartItemsData {
        var addCartItems0: AddCartItems? = null;
        // Reading continues while the next name is "addCartItems", and a repeated field overwrites
        // the earlier one.
        while (reader.selectName(fieldNames) == 0) {
            addCartItems0 =
                CommonAdapters.nullable(
                    CommonAdapters.list(
                        ResultAdapter.INSTANCE,
                        true
                    )
                ).read(reader, customScalarAdapters);
        }
        // If the field is absent, `addCartItems` stays null.
        return AddCartItemsData(
            addCartItems = addCartItems0
        );
    }
}
