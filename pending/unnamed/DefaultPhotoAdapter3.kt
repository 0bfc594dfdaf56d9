/*
 * Converts a ProductPhotos object to and from JSON in an Apollo GraphQL response. Its single
 * field, defaultPhoto, is read and written through SizesAdapter wrapped as an object adapter.
 * Reading collects the field in a loop and fails if the field never appeared.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object DefaultPhotoAdapter3 : Adapter<ProductPhotos> {
    private val RESPONSE_NAMES: List<String> = listOf("defaultPhoto")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ProductPhotos {
        var defaultPhoto: DefaultPhoto? = null

        loop@ while (true) {
            // Index 0 is the only known name, and any other result from selectName ends the loop.
            // If the name repeats, the last value read wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultPhoto = SizesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ProductPhotos(
            defaultPhoto = defaultPhoto.also { checkFieldNotMissing(it, "defaultPhoto") }!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductPhotos
    ) {
        writer.name("defaultPhoto")
        SizesAdapter.obj().toJson(writer, customScalarAdapters, value.defaultPhoto)
    }
}
