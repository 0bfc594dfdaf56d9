/*
 * Apollo adapter for DestinationImageAttributes, imported as Image, whose height, width and url
 * are all required. fromJson gathers values by their FieldNames index until selectName returns
 * another value, and toJson writes the three fields in that same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.DestinationImageAttributes as Image

object ImageAdapter3 : Adapter<Image> {
    private val FieldNames = listOf("height", "width", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {
        var height: Int? = null
        var width: Int? = null
        var url: String? = null
        while (true) {
            when (reader.selectName(FieldNames)) {
                // IntAdapter and StringAdapter are non-null adapters, so a null local afterwards
                // only means the field never appeared.
                0 -> height = IntAdapter.fromJson(
                    reader,
                    customScalarAdapters
                ) as Int?

                1 -> width = IntAdapter.fromJson(
                    reader,
                    customScalarAdapters
                ) as Int?

                2 -> url = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                ) as String?

                else -> break
            }
        }
        // Checked height, then width, then url: the first absent one makes missingField throw.
        return Image(
            height ?: missingField(reader, "height"),
            width ?: missingField(reader, "width"),
            url ?: missingField(reader, "url")
        )
    }

    override fun toJson(
        writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
        value: Image
    ) {
        // Only the height name is written here; the names width and url are passed to
        // MiscUtils.writeIntAndName, so these calls must stay in field order.
        writer.name("height")
        MiscUtils.writeIntAndName(
            value.height,
            IntAdapter,
            writer,
            customScalarAdapters,
            "width"
        )
        MiscUtils.writeIntAndName(
            value.width,
            IntAdapter,
            writer,
            customScalarAdapters,
            "url"
        )
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
