/*
 * Reads and writes a photo object whose __typename sits beside the media fields handled by
 * MediaAdapter; the reader and writer must already be inside the object, since neither method
 * opens or closes it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAwareAdapter5 : Adapter<Any> {
    @JvmField
    val TYPENAME_ONLY = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var __typename: String? = null

        // Only a leading __typename is captured: the first other name, or the end of the object,
        // stops the loop, and rewind lets MediaAdapter read every field from the start.
        while (true) {
            when (reader.selectName(TYPENAME_ONLY)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String

                else -> break
            }
        }

        reader.rewind()
        val photoAttributes = MediaAdapter.fromJson(reader, customScalarAdapters)

        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return DefaultPhoto4(__typename, photoAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val photo = value as DefaultPhoto4

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, photo.__typename)

        MediaAdapter.toJson(writer, customScalarAdapters, photo.photoAttributes)
    }
}
