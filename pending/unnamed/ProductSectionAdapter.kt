/*
 * Reads and writes a ProductSection as GraphQL response JSON using Apollo adapters: fromJson
 * collects the three fields in any order until no listed name remains, then builds the section,
 * while toJson writes them in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class ProductSectionAdapter : Adapter<ProductSection> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("title", "products", "showMore")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSection {
            var title: String? = null
            var products: List<*>? = null
            var showMore: ShowMore? = null
            // For {"title":"A","products":[]}, the loop sets title to "A" and products to an empty
            // list, leaves showMore null, and returns on the next select.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> products = TypenameAdapter30.instance.obj(true).nullable().list()
                        .fromJson(reader, customScalarAdapters)
                    2 -> showMore = ShowMoreAdapter.instance.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters) as ShowMore?
                    else -> {
                        // Only products is required: a missing title or showMore stays null, but
                        // if products is missing, missingField throws instead of returning.
                        if (products == null) {
                            missingField(reader, "products")
                        }
                        return ProductSection(title, products, showMore)
                    }
                }
            }
        }

        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSection) {
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("products")
            // Each product is written as an object through a nullable list adapter, so null items
            // are accepted.
            TypenameAdapter30.instance.obj(true).nullable().list()
                .toJson(writer, customScalarAdapters, value.products)
            writer.name("showMore")
            ShowMoreAdapter.instance.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.showMore)
        }
    }
}
