/*
 * Converts CmsImageAttributes to and from JSON. The caption is an optional string. The sizes field
 * is a required array, and each element is an image size handled by ImageSizeAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CaptionSizesAdapter: Adapter<CmsImageAttributes> {
    /**
     * Index order must match the when branches: 0 is caption and 1 is sizes.
     */
    val FIELD_NAMES = listOf(
        "caption",
        "sizes",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsImageAttributes {
        var caption: String? = null
        var sizes: kotlin.collections.List<CmsImageSize>? = null

        loop@while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A null or absent caption leaves the value null, and the object is still built.
                0 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> sizes = ImageSizeAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The arguments are named, so their order here does not have to follow FIELD_NAMES. A
        // missing sizes array throws through missingField.
        return CmsImageAttributes(
            sizes = ArrayList(sizes ?: missingField(reader, "sizes")),
            caption = caption
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CmsImageAttributes) {
        writer.name("caption")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
        writer.name("sizes")
        ImageSizeAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.sizes)
    }
}
