package unnamed

/**
 * Reads only "__typename" itself and leaves the remaining fields to ExploreProductShelfAdapter,
 * which reads from the same reader.
 */
public abstract class ProductSectionAdapter3: ResponseAdapter2<OnExploreProductsForTagShelf>{
    public companion object {
        @JvmStatic
        public fun fromJson(reader: pca, customScalarAdapters: CustomScalarAdapters2): OnExploreProductsForTagShelf {
            var typename: String? = null
            while (true) {
                // The loop stops at the first name not in RESPONSE_NAMES, so "__typename" must
                // come before the shelf's fields.
                when (reader.A(RESPONSE_NAMES)) {
                    0 -> typename = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.o()
            val exploreProductShelf: ExploreProductShelf = ExploreProductShelfAdapter.fromJson(reader, customScalarAdapters)
            // The missing-field check runs only after the shelf has been parsed.
            if (typename == null) {
                ReaderErrors.missingField(reader, "__typename")
            }

            return OnExploreProductsForTagShelf(typename, exploreProductShelf)
        }

        @JvmStatic
        public fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, `value`: OnExploreProductsForTagShelf) {
            writer.name("__typename")
            CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.typename)
            // The shelf's fields are written next to "__typename" at the same level, not as a
            // nested object, matching how fromJson reads them.
            val exploreProductShelf = `value`.exploreProductShelf
            writer.name("title")
            CommonAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, exploreProductShelf.title)
            writer.name("products")
            CommonAdapters.listAdapter(CommonAdapters.nullable(CommonAdapters.list(ProductAdapter.INSTANCE, true)))
                .toJsonList(writer, customScalarAdapters, exploreProductShelf.products)
            writer.name("tag")
            CommonAdapters.list(TagAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, exploreProductShelf.tag)
            writer.name("showMore")
            CommonAdapters.nullable(CommonAdapters.list(ShowMoreAdapter.INSTANCE, true))
                .toJson(writer, customScalarAdapters, exploreProductShelf.showMore)
        }

        @JvmField
        public val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
