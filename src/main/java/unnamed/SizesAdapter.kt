/*
 * Adapts an object holding a nullable list of image sizes. Each element is read and written with a
 * buffered `TypenameWrapperAdapter3`. If the `sizes` key is absent, the result holds null and
 * nothing is reported missing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SizesAdapter : Adapter<SizesHolder> {
    val RESPONSE_NAMES = listOf("sizes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizesHolder {
        var sizes: List<ImageSize6>? = null

        loop@ while (true) {
            // A name outside `RESPONSE_NAMES` ends the loop, so only `sizes` is read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    sizes =
                        TypenameWrapperAdapter3.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return SizesHolder(
            sizes = sizes
        )
    }

    /**
     * `sizes` is always written, and written as JSON null when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SizesHolder) {
        writer.name("sizes")
        TypenameWrapperAdapter3.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.sizes)
    }
}
