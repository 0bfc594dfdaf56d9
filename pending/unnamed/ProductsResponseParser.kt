/*
 * Reads one JSON object into an ExploreProductWithDistanceShelfAttributes, taking fields in
 * whatever order they arrive and matching each by its position in RESPONSE_FIELDS. The title may
 * stay null, but the read fails if no products value was found.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ProductsResponseParser : Adapter {
    /**
     * These positions are the indices that selectName returns, so title must stay at 0 and
     * products at 1 to match the when branches below.
     */
    val RESPONSE_FIELDS: List<String> = listOf("title", "products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductWithDistanceShelfAttributes {
        var title: String? = null
        var products: kotlin.collections.ArrayList<ExploreProductWithDistanceShelfFragment>? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Each element of the list may be null, while the list itself is required when the
                // object is built.
                1 -> products = ProductDistanceAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ExploreProductWithDistanceShelfAttributes(
            title = title,
            products = products ?: throw missingField(reader, "products")
        )
    }
}
