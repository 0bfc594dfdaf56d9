/*
 * Reads and writes SizesData as a JSON object whose only handled field is sizes, a nullable list
 * of SizeAdapter objects built with obj(true).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SizesAdapter3 : Adapter<Any?> {
    val sizesPath: List<String> = listOf("sizes")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val data = value as SizesData
        writer.name("sizes")
        SizeAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, data.sizes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var list: List<*>? = null
        // The loop keeps going while selectName reports index 0, the sizes name, and stops on any
        // other result. With no sizes field the list stays null, and a repeated one keeps the last
        // value read.
        while (reader.selectName(sizesPath) == 0) {
            list = SizeAdapter.obj(true).list().nullable()
                .fromJson(reader, customScalarAdapters) as List<*>?
        }
        return SizesData(list)
    }
}
