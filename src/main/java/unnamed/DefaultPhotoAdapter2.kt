/*
 * Reads and writes DefaultPhoto6 for Apollo, where the photo fields sit in the same JSON object as
 * __typename. fromJson takes __typename first, rewinds, and then MediaAdapter parses the whole
 * object. toJson writes the name and then the media fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DefaultPhotoAdapter2 : Adapter<DefaultPhoto6> {
    val typenameList: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPhoto6 {
        var typename: String? = null
        // Only __typename maps to index 0, so the first other field name ends this loop.
        while (reader.selectName(typenameList) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Without this rewind, MediaAdapter would start after __typename and miss any fields read
        // before it.
        reader.rewind()
        val photoAttributes = MediaAdapter.fromJson(reader,customScalarAdapters)
        // A missing __typename throws through missingField rather than yielding a partial
        // DefaultPhoto6.
        return DefaultPhoto6(
            typename ?: missingField(reader, "__typename"),
            photoAttributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultPhoto6) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }
}
