/*
 * Converts an ExploreProductShelf to and from Apollo JSON with fields title, products and
 * showMore. Neither helper opens or closes a JSON object, so the caller must already have the
 * reader or writer inside the shelf's object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class ProductSectionAdapter2 : ValueCodec {

    companion object {
        /**
         * Order matters: selectName returns a position in this list, and fromJson maps 0 to title,
         * 1 to products and 2 to showMore.
         */
        val RESPONSE_NAMES: List<String> = listOf("title", "products", "showMore")

        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ExploreProductShelf
        ) {
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("products")
            // Both the products list and each summary in it may be null.
            ProductSummaryAdapter3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.products)
            writer.name("showMore")
            CountFiltersAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.showMore)
        }

        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ExploreProductShelf {
            var title: String? = null
            var products: List<ProductSummary?>? = null
            var showMore: ShowMore? = null
            // Fields may come in any order, and an absent field stays null. Any index other than
            // 0, 1 or 2 ends the loop, so input holding only title yields a shelf with null
            // products and showMore.
            while (true) {
                val index = reader.selectName(RESPONSE_NAMES)
                if (index == 0) {
                    title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                } else if (index == 1) {
                    products = ProductSummaryAdapter3.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                } else if (index != 2) {
                    return ExploreProductShelf(title, products, showMore)
                } else {
                    showMore = CountFiltersAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                }
            }
        }
    }
}
