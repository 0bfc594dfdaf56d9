package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * A bookings-list product's defaultPhoto (`defaultPhoto { __typename ...PhotoAttributes }`), the
 * [ProductPhoto] that PhotoTicketAdapter and TicketProductAdapter read: __typename, then the Photo
 * fragment read again from the start of the same object by MediaAdapter, as ProductImageAdapter
 * reads the booking product's photo.
 */
object ProductPhotoAdapter : Adapter<DefaultPhoto9> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPhoto9 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        val photoAttributes = MediaAdapter.fromJson(reader, customScalarAdapters)
        return DefaultPhoto9(typename ?: missingField(reader, "__typename"), photoAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultPhoto9) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }
}
