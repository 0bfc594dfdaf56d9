/*
 * Converts HeroImage, which has a type name plus the fields of an image-attributes fragment, to
 * and from Apollo JSON. fromJson reads the same JSON object twice: once for __typename, then again
 * from the start for the fragment. toJson writes __typename and then lets the fragment adapter add
 * its own fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object FragmentAdapter2 : Adapter<HeroImage> {
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "__typename",
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            HeroImage {
        var __typename: String? = null
        // This pass reads only __typename; selectName handles any other keys in the object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        var cmsImageAttributes: CmsImageAttributes? = null
        // rewind returns the reader to the start of the current object so that CaptionSizesAdapter
        // can read its fields from it. Without this, the fragment would start reading after the
        // object had been consumed. The reader must support rewinding.
        reader.rewind()
        cmsImageAttributes = CaptionSizesAdapter.fromJson(reader,
            customScalarAdapters)

        return HeroImage(
            __typename = __typename ?: missingField(reader, "__typename"),
            cmsImageAttributes = cmsImageAttributes,
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: HeroImage,
    ) {
        // __typename goes first, and the fragment's fields follow inside the same object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
        val additionalFields = CaptionSizesAdapter.FIELD_NAMES
        CaptionSizesAdapter.toJson(
            writer,
            customScalarAdapters,
            `value`.cmsImageAttributes,
        )
    }
}
