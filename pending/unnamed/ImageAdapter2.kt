/*
 * Converts ImageData to and from JSON for Apollo, writing and reading its single "image" field
 * through the adapter from TypedValueAdapter.c(true).b().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.listOf

internal object ImageAdapter2 : Adapter<ImageData> {
    val RESPONSE_NAMES = listOf("image")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageData) {
        writer.name("image")
        TypedValueAdapter.c(true).b().toJson(writer, customScalarAdapters, value.image)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageData {
        var image: TypedResult? = null
        // Reads fields while selectName matches "image" (index 0); any other result ends the loop,
        // and image stays null if the field never appeared.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> image = TypedValueAdapter.c(true).b().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ImageData(image)
    }
}
