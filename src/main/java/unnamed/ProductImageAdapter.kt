package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * A booking product's defaultPhoto (`__typename ...PhotoAttributes`), as ProductDetailsAdapter2 reads
 * it: __typename, then the Photo fragment read again from the start of the same object by
 * MediaAdapter, as TypenameObjectAdapter6 reads the companion product's photo.
 */
object ProductImageAdapter : Adapter<DefaultPhoto7> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPhoto7 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        val photoAttributes = MediaAdapter.fromJson(reader, customScalarAdapters)
        return DefaultPhoto7(typename ?: missingField(reader, "__typename"), photoAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultPhoto7) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }
}
