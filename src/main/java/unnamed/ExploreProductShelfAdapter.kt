/*
 * Converts a product shelf between GraphQL JSON and ExploreProductsForTagShelfAttributes. fromJson
 * reads the fields title, products, tag and showMore in any order, each through its own adapter,
 * and then checks the required ones. toJson writes the same four fields back in fieldNames order.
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

object ExploreProductShelfAdapter : Adapter<ExploreProductsForTagShelfAttributes> {

    val fieldNames = listOf<String>("title", "products", "tag", "showMore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductsForTagShelfAttributes {
        var title: String? = null
        var products: List<Product3?>? = null
        var tag: ExploreTag? = null
        var showMore: ShowMore2? = null
        while (true) {
            // The loop ends at the first name index outside 0..3; a repeated name overwrites the
            // earlier value.
            when (reader.selectName(fieldNames)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // products is a list whose elements may each be null, while the list itself is
                // required.
                1 -> products = ExploreProductAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                2 -> tag = ExploreTagAdapter.obj(true).fromJson(reader, customScalarAdapters)
                3 -> showMore = ShowMoreResponseAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // products and tag are required: if either was never read, missingField throws and no
        // object is built. title and showMore stay null when absent. For example, JSON with only
        // title and tag fails on products.
        return ExploreProductsForTagShelfAttributes(
            title = title,
            products = products ?: missingField(reader, "products"),
            tag = tag ?: missingField(reader, "tag"),
            showMore = showMore
        )
    }

    /**
     * Only names and values are written here, with no beginObject or endObject, and a null title
     * or showMore is written through its nullable adapter rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreProductsForTagShelfAttributes) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("products")
        ExploreProductAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.products)
        writer.name("tag")
        ExploreTagAdapter.obj(true).toJson(writer, customScalarAdapters, value.tag)
        writer.name("showMore")
        ShowMoreResponseAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.showMore)
    }
}
