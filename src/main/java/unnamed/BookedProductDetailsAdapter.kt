/*
 * Turns a bookedProduct JSON object into a BookedProduct and back. fromJson gathers the four
 * fields by their position in RESPONSE_NAMES, in whatever order they arrive. It then throws
 * through missingField if name or supplier never arrived, while the two lists may stay null.
 * toJson writes the same four names in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes a booking's booked product (`bookedProduct { name supplier { code name }
 * inclusions exclusions }`) as BookedProduct; the supplier is read by CodeNameAdapter. The booking
 * fragments' adapters name it BookedProductAdapter, a name the tree gives the Booking7 adapter.
 */
object BookedProductDetailsAdapter : Adapter<BookedProduct> {
    /**
     * Order matters: selectName returns an index into this list, and the branches 0-3 in fromJson
     * assume this order.
     */
    val RESPONSE_NAMES = listOf("name", "supplier", "inclusions", "exclusions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookedProduct {
        var name: String? = null
        var supplier: Supplier2? = null
        var inclusions: List<String>? = null
        var exclusions: List<String>? = null
        // Any selectName result outside 0-3 ends the loop; a name seen twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> supplier = CodeNameAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // An absent field and an explicit null both leave inclusions null; exclusions
                // behaves the same way.
                2 -> inclusions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                3 -> exclusions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BookedProduct(
            name ?: missingField(reader, "name"),
            supplier ?: missingField(reader, "supplier"),
            inclusions,
            exclusions,
        )
    }

    /**
     * Writes only name/value pairs, with no braces of its own, so the caller must already be
     * inside an object, as obj() provides for the supplier below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookedProduct) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("supplier")
        CodeNameAdapter.obj(false).toJson(writer, customScalarAdapters, value.supplier)
        writer.name("inclusions")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.inclusions)
        writer.name("exclusions")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.exclusions)
    }
}
