/*
 * Reads and writes a product shelf's fragment fields inside an object that an outer adapter opens.
 * Products are read as a list of buffered objects, because ExploreProductAdapter rewinds each
 * product after reading its __typename. The list must be present, although each entry and the
 * title and show-more link may be null.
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

/** The ExploreProductShelfAttributes fragment: the shelf's title, products and show-more link. */
object ExploreProductShelfAttributesAdapter : Adapter<ExploreProductShelfAttributes> {
    /**
     * Each index matches the when branch below, so the order of these names matters.
     */
    private val RESPONSE_NAMES = listOf("title", "products", "showMore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductShelfAttributes {
        var title: String? = null
        var products: List<Product3?>? = null
        var showMore: ShowMore2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The adapters wrap from the inside out: obj(true) buffers each product object,
                // nullable lets an entry be JSON null, and list reads the array. For example, [
                // {…}, null ] gives a product and a null.
                1 -> products = ExploreProductAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                // show-more is buffered the same way because ShowMoreResponseAdapter is given a
                // rewindable reader.
                2 -> showMore = ShowMoreResponseAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing products key makes missingField throw, whereas a missing title or showMore
        // stays null.
        return ExploreProductShelfAttributes(
            title = title,
            products = products ?: missingField(reader, "products"),
            showMore = showMore,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreProductShelfAttributes) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("products")
        // Writes the list with the same chain used to read it, so null entries come back out as
        // JSON null.
        ExploreProductAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.products)
        writer.name("showMore")
        ShowMoreResponseAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.showMore)
    }
}
