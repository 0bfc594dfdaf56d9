/*
 * Converts MyBookingsQuery.Product5 to and from JSON as a typename plus media attributes that
 * MediaAdapter handles. fromJson first takes __typename, rewinds the reader, and then lets
 * MediaAdapter read the same object again. toJson writes __typename and then has MediaAdapter
 * write its fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ResponseTypenameAdapter : Adapter<MyBookingsQuery.Product5> {
    val TYPENAME_FIELD_NAMES = listOf("__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyBookingsQuery.Product5) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MediaAdapter.toJson(writer, customScalarAdapters, value.mediaAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyBookingsQuery.Product5 {
        var typename: String? = null
        // The loop stops at the first name other than __typename, so a __typename that appears
        // after other fields is not read, and the check below throws.
        while (reader.selectName(TYPENAME_FIELD_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // go back to the start of the object so the media fields are read from it as well
        reader.rewind()
        val mediaAttributes = MediaAdapter.fromJson(reader, customScalarAdapters)
        // Only __typename is checked here; mediaAttributes comes from the second pass.
        return MyBookingsQuery.Product5(
            __typename = typename ?: throw missingField(reader, "__typename"),
            mediaAttributes = mediaAttributes
        )
    }
}
