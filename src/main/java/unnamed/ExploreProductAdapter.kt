/*
 * Converts a shelf's product between JSON and Product3. fromJson reads __typename first, rewinds,
 * and then lets ExploreProductAttributesAdapter read the same object from its start. toJson writes
 * both parts into one object. The rewind needs a buffered reader, which
 * ExploreProductShelfAttributesAdapter provides through obj(true).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** A shelf's product: __typename, then the ExploreProductAttributes fragment. */
object ExploreProductAdapter : Adapter<Product3> {
    /**
     * The first pass looks only for __typename and leaves every other field for the fragment's
     * pass.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product3 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start.
        reader.rewind()
        // This pass meets __typename again, along with productCode and the other fragment fields.
        val attributes = ExploreProductAttributesAdapter.fromJson(reader, customScalarAdapters)
        return Product3(
            __typename = typename ?: missingField(reader, "__typename"),
            exploreProductAttributes = attributes,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No braces are written here, so the fragment's fields follow __typename inside the same
        // object.
        ExploreProductAttributesAdapter.toJson(writer, customScalarAdapters, value.exploreProductAttributes)
    }
}
