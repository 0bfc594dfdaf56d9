package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Response adapter of NimbusConversationStartersQuery: the single top-level field product, whose
 * body ConversationStartersAdapter reads and writes.
 */
object ProductFieldAdapter : Adapter<ProductWrapper> {
    val RESPONSE_NAMES = listOf("product")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductWrapper) {
        writer.name("product")
        ConversationStartersAdapter.obj(false).toJson(writer, customScalarAdapters, value.productExperience)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductWrapper {
        var product: ProductWrapper.ProductExperience? = null
        // A repeated field keeps the last value; any other name ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            product = ConversationStartersAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        // product is declared non-null, so an absent one is reported as missing.
        return ProductWrapper(product ?: missingField(reader, "product"))
    }
}
