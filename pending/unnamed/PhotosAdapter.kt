package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The response adapter of PhotosQuery: its one field, photos, read and written by TypenameAdapter4. */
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
