package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** Reads a tag: __typename, then the ExploreTagAttributes fragment (id, localisedName, images). */
object ExploreTagAdapter : Adapter<ExploreTag> {
    private val TYPENAME = listOf("__typename")
    private val RESPONSE_NAMES = listOf("id", "localisedName", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreTag {
        var typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start.
        reader.rewind()
        var id: String? = null
        var localisedName: String? = null
        var images: List<ExploreTagAttributes.Image?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> localisedName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> images = Image.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ExploreTag(
            __typename = typename ?: missingField(reader, "__typename"),
            exploreTagAttributes = ExploreTagAttributes(id ?: missingField(reader, "id"), localisedName, images),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreTag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.exploreTagAttributes.id)
        writer.name("localisedName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.exploreTagAttributes.localisedName)
        writer.name("images")
        Image.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.exploreTagAttributes.images)
    }

    private object Image : Adapter<ExploreTagAttributes.Image> {
        private val NAMES = listOf("type", "width", "height", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreTagAttributes.Image {
            var type: String? = null
            var width: Int? = null
            var height: Int? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ExploreTagAttributes.Image(type, width, height, url)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreTagAttributes.Image) {
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("width")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
            writer.name("height")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
