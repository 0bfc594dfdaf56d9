/*
 * Reads and writes DefaultPhoto as one JSON object that holds __typename beside the photo
 * fragment's fields, and hands those fields to MediaAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameValueAdapter : Adapter<DefaultPhoto> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPhoto {
        var typename: String? = null

        // The loop reads __typename only while selectName matches it; for an object that starts
        // with __typename Photo, typename becomes Photo before the rewind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The photo fragment is read again from the start of the same object
        reader.rewind()
        val photoAttributes = MediaAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required; its absence is reported once the fragment has been read.
        return DefaultPhoto(
            __typename = typename ?: missingField(reader, "__typename"),
            photoAttributes = photoAttributes
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultPhoto
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // MediaAdapter writes into the same open object, so the fragment fields sit flat beside
        // __typename rather than in a nested object.
        MediaAdapter.toJson(writer, customScalarAdapters, value.photoAttributes)
    }
}
