package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter13 : Adapter<Any> {

    val TYPENAME_FIELDS: List<String> = listOf("__typename")

    /**
     * Field order mirrors read: __typename first, then the photo attributes from the same value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as DefaultPhoto14
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // A repeated __typename overwrites the earlier one.
        var typename: String? = null
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        reader.rewind()
        // Photo attributes are read from the same reader after the loop.
        val photoAttributes: PhotoAttributes = MediaAdapter.fromJson(reader, customScalarAdapters)
        if (typename != null) {
            return DefaultPhoto14(typename, photoAttributes)
        }
        // A missing __typename is reported first. The throw ends the function because no value can
        // be built.
        missingField(reader, "__typename")
        throw NullPointerException()
    }
}
