/*
 * Apollo adapter for DefaultPhotoFragment that reads and writes __typename plus the photo
 * attributes that MediaAdapter handles in the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAwareAdapter2 : Adapter<DefaultPhotoFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Writes fields into an object the caller has already opened: __typename first, then
     * MediaAdapter's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultPhotoFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MediaAdapter.RESPONSE_NAMES
        MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPhotoFragment {
        var typename: String? = null

        // Reads __typename for as long as it is the next name. The loop stops at the first other
        // name or at the end of the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewinds so MediaAdapter reads the same object from its start, including fields
        // skipped above.
        reader.rewind()
        val photoAttributes = MediaAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws, so a fragment is never built without a typename.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        return DefaultPhotoFragment(typename, photoAttributes)
    }
}
