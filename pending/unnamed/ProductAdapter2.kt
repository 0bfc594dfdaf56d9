/*
 * Converts a GraphQL response item between JSON and Item: always its __typename, plus the Product
 * fragment's fields when the type matches.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ProductAdapter2 : Adapter<Item> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Item,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null productDetails writes only __typename.
        val it = value.productDetails
        if (it != null) {
            ProductDetailsAdapter.toJson(writer, customScalarAdapters, it)
        }
    }

    override fun r(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Item {
        var __typename: String? = null
        var productDetails: ProductDetailsFragment? = null
        // selectName returns 0 only for __typename, the sole response name, and any other result
        // ends the loop.
        while (reader.selectName(responseNames) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        check(__typename != null) {
            "__typename was not found"
        }
        // Matches __typename against Product, taking the adapters' false variables and deferred
        // fragment ids into account; a false result leaves productDetails null.
        if (possibleTypes("Product").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The fragment adapter reads its fields from the object's start, so the reader goes
            // back before it parses.
            reader.rewind()
            productDetails = ProductDetailsAdapter.fromJson(reader, customScalarAdapters)
        }
        return Item(
            __typename = __typename!!,
            productDetails = productDetails
        )
    }

    val responseNames: List<String> =
        listOf(
            "__typename"
        )
}
