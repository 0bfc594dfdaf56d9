/*
 * Converts SizesResponse2 to and from JSON using its single sizes field, a nullable list of Size
 * objects handled by the nested SizeAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SizesAdapter2 : Adapter<SizesResponse2> {
    private val RESPONSE_NAMES2 =
        listOf("sizes")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SizesResponse2
    ) {
        // The name is written even when sizes is null; the nullable wrapper then writes a JSON
        // null as the value.
        writer.name("sizes")
        CommonAdapters
            .nullable(
                SizesAdapter.Size_ResponseAdapter.SizeAdapter.obj(true).list()
            )
            .toJson(writer, customScalarAdapters, value.sizes)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SizesResponse2 {
        var sizes: List<SizesAdapter.Size?>? = null

        loop@ while (true) {
            // Index 0 means the sizes name, and any other result ends the loop. A response without
            // that name therefore yields null sizes, and a repeated name keeps the last value
            // read.
            sizes = when (reader.selectName(RESPONSE_NAMES2)) {
                0 -> {
                    SizesAdapter.Size_ResponseAdapter.SizeAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        return SizesResponse2(sizes = sizes)
    }
}
