/*
 * Converts DestinationSummary to and from Apollo JSON. fromJson matches each incoming key against
 * RESPONSE_NAMES and reads its value with the matching scalar adapter. It then requires id and
 * name. toJson writes the same five keys in the same order.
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

public object CategoryAdapter : Adapter<DestinationSummary> {

    /**
     * The positions in this list are the indexes that fromJson's when branches rely on, so the
     * order must not change.
     */
    @JvmField
    val RESPONSE_NAMES = listOf("id", "name", "parentName", "productCount", "roundedProductCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationSummary {
        var id: String? = null
        var name: String? = null
        var parentName: String? = null
        var productCount: Int? = null
        var roundedProductCount: String? = null

        // The loop stops at the first name outside indexes 0 to 4. Fields not seen by then stay
        // null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null from nextString becomes an empty id, which then passes the missingField
                // check.
                0 -> id = reader.nextString() ?: ""
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> parentName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> productCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> roundedProductCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField is reached only when id or name was never assigned. The three optional
        // fields may stay null.
        return DestinationSummary(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            parentName = parentName,
            productCount = productCount,
            roundedProductCount = roundedProductCount,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DestinationSummary) {
        writer.name("id")
        // id is written as a plain string, without going through an adapter.
        writer.value(value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("parentName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentName)
        writer.name("productCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.productCount)
        writer.name("roundedProductCount")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.roundedProductCount)
    }
}
