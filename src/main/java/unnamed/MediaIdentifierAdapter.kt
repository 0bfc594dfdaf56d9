/*
 * Reads and writes MediaIdentifierAttributes as Apollo JSON objects with mediaRef and
 * mediaIdentifierType fields. fromJson accepts the names in any order and then requires both to
 * have been seen. toJson writes the mediaRef name, hands the writer to MiscUtils5 and then writes
 * the raw value of the type.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MediaIdentifierAdapter : Adapter<MediaIdentifierAttributes> {
    /**
     * A name's position in this list is the index selectName returns in fromJson.
     */
    val RESPONSE_NAMES = listOf("mediaRef", "mediaIdentifierType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaIdentifierAttributes {
        var mediaRef: String? = null

        var mediaIdentifierType: MediaIdentifierType? = null

        while (true) {
            // Any result other than 0 or 1 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null mediaRef becomes an empty string, so only a missing key fails the check
                // below.
                0 -> mediaRef = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""

                1 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Values this client does not know map to UNKNOWN__
                    mediaIdentifierType = MediaIdentifierType.entries.find { entry -> entry.rawValue == rawValue }
                        ?: MediaIdentifierType.UNKNOWN__
                }
                else -> break
            }
        }

        // The NullPointerException is reached only if missingField returns normally, and it keeps
        // mediaRef non-null from here on.
        if (mediaRef == null) {
            missingField(reader, "mediaRef")
            throw NullPointerException()
        }

        if (mediaIdentifierType == null) {
            missingField(reader, "mediaIdentifierType")
            throw NullPointerException()
        }

        return MediaIdentifierAttributes(
            mediaRef = mediaRef,
            mediaIdentifierType = mediaIdentifierType
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaIdentifierAttributes) {
        writer.name("mediaRef")

        MiscUtils5.writeNamedString(value.mediaRef, "value", writer, value.mediaRef, "mediaIdentifierType")

        writer.value(value.mediaIdentifierType.rawValue)
    }
}
