/*
 * Converts Destination8 to and from Apollo JSON with five keys. id and name are required, and
 * parentName, productCount and roundedProductCount may be null. toJson writes every key, nulls
 * included. fromJson fills locals by key and builds the object once the loop ends.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object DestinationNodeAdapter: Adapter<Destination8> {

    /**
     * Each name's position is the index that selectName returns, so this list and the branches in
     * fromJson must keep the same order; for example, "productCount" is 3.
     */
    val responseNames = listOf("id", "name", "parentName", "productCount", "roundedProductCount")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Destination8) {
        writer.name("id")
        // id goes through the shared ID adapter rather than StringAdapter, though its Kotlin type
        // is String.
        CommonAdapters.IDAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("parentName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentName)
        writer.name("productCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.productCount)
        writer.name("roundedProductCount")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.roundedProductCount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Destination8 {
        var id: String? = null
        var name: String? = null
        var parentName: String? = null
        var productCount: Int? = null
        var roundedProductCount: String? = null

        // Keys may arrive in any order, and each match overwrites its local; any index outside
        // 0..4 ends the loop.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = CommonAdapters.IDAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> parentName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> productCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> roundedProductCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id and name fail through missingField when absent, while the three nullable fields
        // stay null.
        return Destination8(
            id = id ?: missingField(
                reader,
                "id"
            ),
            name = name ?: missingField(
                reader,
                "name"
            ),
            parentName = parentName,
            productCount = productCount,
            roundedProductCount = roundedProductCount
        )
    }

}
