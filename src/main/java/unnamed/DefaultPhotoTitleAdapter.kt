/*
 * Converts a DefaultPhotoTitle to and from JSON with two required object fields: defaultPhoto
 * through SizesAdapter and title through TextAdapter8, both wrapped unbuffered by obj(false).
 * fromJson collects whichever of the two fields appear and then requires both. toJson writes the
 * two names in a fixed order into the writer's current object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DefaultPhotoTitleAdapter : Adapter<DefaultPhotoTitle> {
    val FIELD_NAMES = listOf(
        "defaultPhoto",
        "title" 
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DefaultPhotoTitle {
        var defaultPhoto: SizesHolder? = null
        var title: PhotoTitle? = null

        // Index 0 is defaultPhoto and index 1 is title, matching FIELD_NAMES; any other selectName
        // result ends the loop.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> defaultPhoto =
                    SizesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> title =
                    TextAdapter8.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Either field still null here goes to missingField rather than into the result.
        return DefaultPhotoTitle(
            defaultPhoto = defaultPhoto ?: missingField(reader, "defaultPhoto"),
            title = title ?: missingField(reader, "title"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultPhotoTitle,
    ) {
        writer.name("defaultPhoto")
        SizesAdapter.obj(false).toJson(writer, customScalarAdapters, value.defaultPhoto)
        writer.name("title")
        TextAdapter8.obj(false).toJson(writer, customScalarAdapters, value.title)
    }
}
