/*
 * Reads and writes an ImageSize7 whose only field is url, working inside an object that the caller
 * has already opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object UrlFieldAdapter : Adapter<ImageSize7> {
    @JvmField
    val FIELD_NAMES: List<String> = listOf("url")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ImageSize7,
    ) {
        // Writes only the name and the value; beginObject and endObject are left to the caller.
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageSize7 {
        var url: String? = null

        while (true) {
            // Any result other than index 0 ends the loop; a repeated url key keeps the later
            // value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so an ImageSize7 is built only with a non-null url.
        if (url == null) {
            missingField(reader, "url")
        } else {
            return ImageSize7(url = url)
        }
    }
}
