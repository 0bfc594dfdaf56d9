package unnamed

abstract class ProductSectionAdapter2 : ValueCodec {

    companion object {
        val RESPONSE_NAMES: List<String> = listOf("title", "products", "showMore")

        /**
         * Writes the fields in the same order as RESPONSE_NAMES. Products may contain null
         * entries, and showMore may itself be null, but its contents are non-null.
         */
        fun toJson(
            writer: JsonValueWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ExploreProductShelf
        ) {
            writer.name("title")
            GraphQlAdapters2.nullableStringAdapter.write(writer, customScalarAdapters, value.title)
            writer.name("products")
            GraphQlAdapters2.asObjectAdapter(
                GraphQlAdapters2.withNullability(ProductSummaryAdapter3, true)
            ).writeList(writer, customScalarAdapters, value.products)
            writer.name("showMore")
            GraphQlAdapters2.nullable(
                GraphQlAdapters2.withNullability(CountFiltersAdapter, false)
            ).write(writer, customScalarAdapters, value.showMore)
        }

        fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters
        ): ExploreProductShelf {
            // A field missing from the input stays null in the result.
            var title: String? = null
            var products: List<ProductSummary?>? = null
            var showMore: ShowMore? = null
            while (true) {
                // The index is the field's position in RESPONSE_NAMES: 0 is title, 1 is products
                // and 2 is showMore.
                val index = reader.selectName(RESPONSE_NAMES)
                if (index == 0) {
                    title = GraphQlAdapters2.nullableStringAdapter.read(reader, customScalarAdapters)
                } else if (index == 1) {
                    products = GraphQlAdapters2.asObjectAdapter(
                        GraphQlAdapters2.withNullability(ProductSummaryAdapter3, true)
                    ).read(reader, customScalarAdapters)
                } else if (index != 2) {
                    return ExploreProductShelf(title, products, showMore)
                } else {
                    showMore = GraphQlAdapters2.nullable(
                        GraphQlAdapters2.withNullability(CountFiltersAdapter, false)
                    ).read(reader, customScalarAdapters)
                }
            }
        }
    }
}
