/*
 * Maps SupplierPhotos2 to and from Apollo JSON. Reading takes __typename, rewinds, and lets
 * CountedPhotosAdapter parse the same object into photosAttributes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameObjectAdapter20 : Adapter<SupplierPhotos2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupplierPhotos2 {
        var typename: String? = null
        // The loop stops at the first name other than __typename, leaving typename null if it did
        // not come first.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()

        val photosAttributes = CountedPhotosAdapter.fromJson(reader, customScalarAdapters)
        return SupplierPhotos2(
            typename ?: missingField(reader, "__typename"),
            photosAttributes = photosAttributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SupplierPhotos2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written here; CountedPhotosAdapter adds its fields to the same object after
        // __typename.
        CountedPhotosAdapter.toJson(writer, customScalarAdapters, value.photosAttributes)
    }
}
