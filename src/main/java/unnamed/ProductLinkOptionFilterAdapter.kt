/*
 * Reads and writes a ProductLinkFilterValue, whose __typename decides which of two fragment
 * adapters fill it. fromJson first scans only for __typename. For each fragment type condition
 * that evaluates true, it rewinds the reader and parses the whole object again with that
 * fragment's adapter. A typename matching both conditions fills both fragments, and one matching
 * neither leaves both null. toJson writes __typename, then lets each non-null fragment write its
 * fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object ProductLinkOptionFilterAdapter : Adapter<ProductLinkFilterValue> {
    private val TYPENAME_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductLinkFilterValue {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(TYPENAME_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        var attraction: ProductLinkAttraction? = null
        var destination: ProductLinkDestination? = null

        // A response without __typename fails here with IllegalStateException, before any fragment
        // is read.
        checkNotNull(__typename) { "__typename was not found" }

        if (possibleTypes("ProductLinkOptionFilterValueWithAttraction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The rewind is needed because the __typename scan has already moved past the object's
            // fields.
            reader.rewind()
            attraction = AttractionAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("ProductLinkOptionFilterValueWithDestination").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            destination = DestinationAdapter2.fromJson(reader, customScalarAdapters)
        }

        return ProductLinkFilterValue(__typename, attraction, destination)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductLinkFilterValue) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        value.onProductLinkOptionFilterValueWithAttraction?.let { AttractionAdapter.toJson(writer, customScalarAdapters, it) }
        value.onProductLinkOptionFilterValueWithDestination?.let { DestinationAdapter2.toJson(writer, customScalarAdapters, it) }
    }
}
