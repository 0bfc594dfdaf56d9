/*
 * Reads and writes DefaultPhoto, which combines the object's __typename with a fragment read by
 * MediaAdapter from the same JSON object. __typename is required.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameObjectAdapter21 : Adapter<DefaultPhoto> {
    val typenameKeys = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPhoto {
        var typename: String? = null
        // Only the key __typename is consumed here, and the loop stops at the first other result.
        while (reader.selectName(typenameKeys) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        // Rewinding is required, because the loop above has already advanced the reader past the
        // object's start.
        reader.rewind()
        // The fragment is read from the rewound object, from its start.
        val photoFragment = MediaAdapter.fromJson(reader, customScalarAdapters)
        // Without a __typename key, missingField is reached instead of constructing the object.
        return DefaultPhoto(typename ?: missingField(reader, "__typename"), photoFragment)
    }

    /**
     * __typename is written first, and the fragment's fields are then added to the same open
     * object, not nested under a key.
     */
    override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultPhoto) {
        jsonWriter.name("__typename")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
        val responseNames = MediaAdapter.RESPONSE_NAMES
        MediaAdapter.toJson(jsonWriter, customScalarAdapters, value.photoAttributes)
    }
}
