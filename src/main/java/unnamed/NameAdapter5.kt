/*
 * Reads and writes an object with a single optional name string for GraphQL JSON.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object NameAdapter5 : Adapter<NameData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameData {
        var name: String? = null
        while (true) {
            // Reading stops at the first index selectName gives other than 0, and a JSON null
            // leaves name null.
            when (reader.selectName(fieldNames)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NameData(
            name = name
        )
    }

    /**
     * Writes only the name key and its value, so the enclosing object must already be open on
     * writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameData) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    @JvmField
    val fieldNames = listOf("name")
}
