package unnamed

object ProductListResponseAdapter : mc<ProductList> {
    /**
     * The order of these names is the contract: reader.A returns the index into this list, and the
     * when below maps indexes 0..4 to fields.
     */
    val RESPONSE_FIELD_NAMES = listOf("items", "sortDebugInfo", "totalPageCount", "totalProductCount", "roundedTotalProductCount")

    override fun r(reader: pca, customScalarAdapters: el5): ProductList {
        var items: ArrayList<*>? = null
        var sortDebugInfo: SortDebugInfo? = null
        var totalPageCount: Int? = null
        var totalProductCount: Int? = null
        var roundedTotalProductCount: String? = null
        while (true) {
            // Any index outside 0..4 ends the loop, so the fields may arrive in any order.
            when (reader.A(RESPONSE_FIELD_NAMES)) {
                0 -> items = wc.a(wc.c(ProductResponseAdapter, false)).fromJson(reader, customScalarAdapters)
                // sortDebugInfo is the only field allowed to stay null; the other four are checked
                // after the loop.
                1 -> sortDebugInfo = wc.b(wc.c(SortDebugInfoResponseAdapter, true)).fromJson(reader, customScalarAdapters)
                2 -> totalPageCount = wc.b.fromJson(reader, customScalarAdapters)
                3 -> totalProductCount = wc.b.fromJson(reader, customScalarAdapters)
                4 -> roundedTotalProductCount = wc.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing required field ends the read with an error.
        return ProductList(
            items ?: f23.s(reader, "items"),
            sortDebugInfo,
            totalPageCount ?: f23.s(reader, "totalPageCount"),
            totalProductCount ?: f23.s(reader, "totalProductCount"),
            roundedTotalProductCount ?: f23.s(reader, "roundedTotalProductCount")
        )
    }

    /**
     * Writes every field, including a null sortDebugInfo, in the same order as
     * RESPONSE_FIELD_NAMES.
     */
    override fun q(writer: qda, customScalarAdapters: el5, value: ProductList) {
        writer.p("items")
        wc.a(wc.c(ProductResponseAdapter, false)).toJson(writer, customScalarAdapters, value.items)
        writer.p("sortDebugInfo")
        wc.b(wc.c(SortDebugInfoResponseAdapter, true)).toJson(writer, customScalarAdapters, value.sortDebugInfo)
        writer.p("totalPageCount")
        wc.b.toJson(writer, customScalarAdapters, value.totalPageCount)
        writer.p("totalProductCount")
        wc.b.toJson(writer, customScalarAdapters, value.totalProductCount)
        writer.p("roundedTotalProductCount")
        wc.a.toJson(writer, customScalarAdapters, value.roundedTotalProductCount)
    }
}
