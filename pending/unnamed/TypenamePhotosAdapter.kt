/*
 * Converts TypenamePhotos to and from JSON. __typename is read in its own pass, then the reader is
 * rewound so PhotosResponseAdapter reads the same object for photos. Writing emits __typename,
 * then hands off to PhotosResponseAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypenamePhotosAdapter : Adapter<TypenamePhotos> {
    val responseFields = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TypenamePhotos {
        var typename: String? = null
        // Loops while the next name is __typename (index 0). The last value read wins, and
        // typename stays null if the field is absent.
        while (reader.selectName(responseFields) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        }

        // Restarts reading so PhotosResponseAdapter sees the object's fields from the start,
        // including those the loop above passed over.
        reader.rewind()

        val photos = PhotosResponseAdapter.fromJson(reader, customScalarAdapters)
        return TypenamePhotos(typename, photos)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypenamePhotos
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        val b = PhotosResponseAdapter.RESPONSE_FIELDS
        PhotosResponseAdapter.toJson(writer, customScalarAdapters, value.photos)
    }
}
