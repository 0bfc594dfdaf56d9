/*
 * Parses one CMS article section from JSON into CmsArticleSectionAttributes through the
 * companion's fromJson; the abstract class itself adds no members. All five fields are optional:
 * any field not present stays null, and nothing is reported as missing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class ContentSectionAdapter2 : Adapter<Any?> {
    companion object {
        /**
         * Each name's position is the index selectName returns, so a reordering of this list must
         * be matched in the when branches.
         */
        val SECTION_FIELD_NAMES = listOf(
            "header",
            "image",
            "subhead",
            "text",
            "shelf",
        )

        fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CmsArticleSectionAttributes {
            var header: String? = null
            var image: Image3? = null
            var subhead: String? = null
            // text is taken as any JSON value, not only a string.
            var text: Any? = null
            var shelf: Shelf2? = null

            loop@ while (true) {
                when (reader.selectName(SECTION_FIELD_NAMES)) {
                    0 -> header =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> image =
                        PhotoAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    2 -> subhead =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> text =
                        NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // The shelf object is read through a buffered obj wrapper, unlike the
                    // unbuffered one used for image.
                    4 -> shelf =
                        ProductShelfAdapter.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return CmsArticleSectionAttributes(
                header = header,
                image = image,
                subhead = subhead,
                text = text,
                shelf = shelf,
            )
        }
    }
}
