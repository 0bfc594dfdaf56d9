package unnamed

object ProductAdapter : mc<Item> {
    override fun q(
        writer: qda,
        customScalarAdapters: el5,
        value: Item,
    ) {
        writer.p("__typename")
        wc.a.toJson(writer, customScalarAdapters, value.__typename)
        // Details are written only when present. A null value writes nothing beyond __typename.
        val it = value.productDetails
        if (it != null) {
            ProductDetailsAdapter.toJson(writer, customScalarAdapters, it)
        }
    }

    override fun r(
        reader: pca,
        customScalarAdapters: el5,
    ): Item {
        var __typename: String? = null
        var productDetails: ProductDetailsFragment? = null
        while (reader.A(responseNames) == 0) {
            __typename = wc.a.fromJson(reader, customScalarAdapters)
        }
        // A response without __typename fails here before any details are read.
        check(__typename != null) {
            "__typename was not found"
        }
        // Details are read only for the Product type. For any other type, productDetails stays
        // null.
        if (IoUtils.matchesTypeName(IoUtils.fromTypeNames("Product"), customScalarAdapters.a, __typename, customScalarAdapters.b)) {
            reader.o()
            productDetails = ProductDetailsAdapter.fromJson(reader, customScalarAdapters)
        }
        return Item(
            __typename = __typename!!,
            productDetails = productDetails
        )
    }

    val responseNames: List<String> =
        listOf(
            "__typename"
        )
}
