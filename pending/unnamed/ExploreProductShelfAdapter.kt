package unnamed

object ExploreProductShelfAdapter : ResponseAdapter2<ExploreProductsForTagShelfAttributes> {

    /**
     * Order matters: selectName returns an index into this list, and the when branches below rely
     * on it.
     */
    val fieldNames = listOf<String>("title", "products", "tag", "showMore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ExploreProductsForTagShelfAttributes {
        var title: String? = null
        var products: List<ExploreProductCard?>? = null
        var tag: ShelfTag? = null
        var showMore: ShowMore2? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> title = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A products value that is present but null still fails as a missing field below.
                1 -> products = CommonAdapters.delegate(CommonAdapters.nullable(CommonAdapters.list(ExploreProductAdapter, true))).fromJson(reader, customScalarAdapters)
                2 -> tag = CommonAdapters.list(ExploreTagAdapter, true).fromJson(reader, customScalarAdapters)
                3 -> showMore = CommonAdapters.nullable(CommonAdapters.list(ShowMoreResponseAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The products and tag fields are required. The title and showMore fields default to null
        // when absent.
        return ExploreProductsForTagShelfAttributes(
            title = title,
            products = products ?: ReaderErrors.missingField(reader, "products"),
            tag = tag ?: ReaderErrors.missingField(reader, "tag"),
            showMore = showMore
        )
    }
}
