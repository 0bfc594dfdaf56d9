package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object ProductsResponseParser : Adapter {
    val RESPONSE_FIELDS: List<String> = listOf("title", "products")

    override fun fromReader(reader: pca, customScalarAdapters: CustomScalarAdapters): ExploreProductWithDistanceShelfAttributes {
        var title: String? = null
        var products: kotlin.collections.ArrayList<ExploreProductWithDistanceShelfFragment>? = null

        while (true) {
            // A returns the index of the next known field in RESPONSE_FIELDS, so the list order
            // must match these branches. Any other value ends the loop.
            when (reader.A(RESPONSE_FIELDS)) {
                0 -> title = wc.f.fromJson(reader, customScalarAdapters)
                1 -> products = wc.a(wc.b(wc.c(ProductDistanceAdapter, true))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing title stays null, but a missing products field throws.
        return ExploreProductWithDistanceShelfAttributes(
            title = title,
            products = products ?: throw missingField(reader, "products")
        )
    }
}
