/*
 * Reads the product and distance of a product-with-distance fragment as
 * ExploreProductWithDistance2, taking both from the object the caller already opened, and writes
 * them back into it. Both fields are required, and fromJson accepts them in either order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The ExploreProductWithDistanceAttributes fragment's fields (product and distance), read from and
 * written into the enclosing object, whose __typename ProductDistanceAdapter handles. The product
 * and distance adapters are the explore shelf adapter's.
 */
object ProductDistanceFields : Adapter<ExploreProductWithDistance2> {
    private val NAMES = listOf("product", "distance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductWithDistance2 {
        var product: ExploreProduct? = null
        var distance: Distance? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                // product uses a buffered object wrapper, so its whole value is read first and its
                // own adapter can rewind within it. distance uses the default unbuffered wrapper.
                0 -> product = OnExploreProductWithDistanceShelfAdapter.Product.obj(true).fromJson(reader, customScalarAdapters)
                1 -> distance = OnExploreProductWithDistanceShelfAdapter.DistanceAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that never appears reaches missingField, which fails the read with that field's
        // name.
        return ExploreProductWithDistance2(
            product ?: missingField(reader, "product"),
            distance ?: missingField(reader, "distance"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreProductWithDistance2) {
        writer.name("product")
        OnExploreProductWithDistanceShelfAdapter.Product.obj(true).toJson(writer, customScalarAdapters, value.product)
        writer.name("distance")
        OnExploreProductWithDistanceShelfAdapter.DistanceAdapter.obj().toJson(writer, customScalarAdapters, value.distance)
    }
}
