/*
 * Apollo adapter for a media union value. fromJson reads __typename, rewinds the reader, and lets
 * MediaAdapter read the photo attribute fields from the same object, then wraps both in
 * MediaValue. toJson writes the typename first and then the media fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NullableUnionTypenameAdapter : Adapter<Any?> {
    private val TYPENAME_FIELDS = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        val value = value as MediaValue
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val responseNames = MediaAdapter.RESPONSE_NAMES
        MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var typename_: String? = null
        while (true) {
            // The scan ends at the first name other than __typename. If __typename is not the
            // object's first field, typename_ stays null and missingField throws.
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets MediaAdapter read the whole object from its first field.
        reader.rewind()
        val photoAttributes = MediaAdapter.fromJson(reader, customScalarAdapters)
        return MediaValue(
            typename = typename_ ?: missingField(reader, "__typename"),
                photoAttributes = photoAttributes
        )
    }
}
