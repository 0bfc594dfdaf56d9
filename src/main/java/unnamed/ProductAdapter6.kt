package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Converts ProductMapPin to and from JSON. The __typename and product fields are read by name, and
 * then the reader is rewound so CoordinateAdapter can read its attributes from the same object.
 */
object ProductAdapter6 : Adapter<ProductMapPin> {
    val fieldNames = listOf("__typename", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductMapPin {
        var typename: String? = null
        var product: ThingsToDoProduct? = null

        // The loop ends at the first selectName result other than 0 or 1.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> product = DisclaimerShelfAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding returns the reader to the start of the object, so the coordinate fields are
        // read in a second pass.
        reader.rewind()
        val coordinateAttributes = CoordinateAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws, so the `!!` below is reached only when __typename was read.
        if (typename == null) missingField(reader, "__typename")

        return ProductMapPin(__typename = typename!!, product = product, coordinateAttributes = coordinateAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductMapPin) {
        writer.name("__typename").run { StringAdapter.toJson(writer, customScalarAdapters, value.__typename) }
        writer.name("product").run { DisclaimerShelfAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.product) }
        // Coordinate fields are written into the same object with no name of their own, which
        // mirrors the rewind on read.
        CoordinateAdapter.toJson(writer, customScalarAdapters, value.coordinateAttributes)
    }
}
