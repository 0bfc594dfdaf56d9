package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The photos query's data: its one photos field, a PhotoSet that TypenameAdapter4 reads with its
 * PhotosAttributes fragment (buffered, as it rewinds past __typename).
 */
object PhotosAdapter : Adapter<PhotosData> {
    val RESPONSE_NAMES = listOf("photos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotosData {
        var photos: Photos? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> photos = TypenameAdapter4.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PhotosData(photos ?: missingField(reader, "photos"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotosData) {
        writer.name("photos")
        TypenameAdapter4.obj(true).toJson(writer, customScalarAdapters, value.photos)
    }
}
