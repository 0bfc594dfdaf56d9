package unnamed

object ProductOnlyQueryAdapter : ResponseAdapter2<ProductHolder> {
    val RESPONSE_NAMES: List<String> = listOf("product")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ProductHolder {
        var product: WishlistProductData? = null

        // The loop exits only through the return or through missingField in the else branch.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    product = TypenameFragmentAdapter3.list(true).read(reader, customScalarAdapters)
                }

                else -> {
                    // When the names run out, the product is returned only if it was read;
                    // otherwise it is reported missing.
                    if (product != null) {
                        return ProductHolder(product)
                    }
                    ReaderErrors.missingField(reader, "product")
                }
            }
        }
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: ProductHolder) {
        writer.name("product")
        TypenameFragmentAdapter3.list(true).write(writer, customScalarAdapters, value.product)
    }
}
