/*
 * Converts Photo2 to and from Apollo JSON. toJson writes the __typename field, then lets
 * CaptionSizesAdapter add the image attributes to the same object. fromJson first scans for
 * __typename, then hands the rewound reader to CaptionSizesAdapter, so one JSON object yields both
 * parts.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FragmentAdapter : Adapter<Photo2> {
    val TYPENAME_FIELDS = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Photo2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CaptionSizesAdapter.toJson(writer, customScalarAdapters, value.cmsImageAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Photo2 {
        var _TYPENAME: String? = null

        while (true) {
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> _TYPENAME = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding returns the reader to the object's start, so the second adapter also sees the
        // fields the scan already passed.
        reader.rewind()
        val cmsImages = CaptionSizesAdapter.fromJson(reader, customScalarAdapters)

        return Photo2(
            _TYPENAME ?: missingField(reader, "__typename"),
            cmsImages
        )
    }
}
