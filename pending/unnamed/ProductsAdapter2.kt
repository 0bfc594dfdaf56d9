package unnamed

object ProductsAdapter2 : ResponseAdapter2<ProductsData> {
    val productsKeys = listOf("products")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ProductsData) {
        writer.name("products")
        AdapterRoot.nullable(
            AdapterRoot.delegate(AdapterRoot.list(ProductOnlyQueryAdapter.INSTANCE, false))
        ).toJson(writer, customScalarAdapters, value.products)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ProductsData {
        var products: List<*>? = null
        while (true) {
            // Any name other than products ends the loop; a repeated products key keeps the last
            // value.
            if (reader.selectName(productsKeys) != 0) {
                break
            }
            products = AdapterRoot.nullable(
                AdapterRoot.delegate(AdapterRoot.list(ProductOnlyQueryAdapter.INSTANCE, false))
            ).fromJson(reader, customScalarAdapters) as List<*>?
        }
        // products stays null when the key never appears.
        return ProductsData(products)
    }
}
