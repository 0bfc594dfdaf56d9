/*
 * Converts MediaIdentifier2 to and from Apollo JSON. The reader takes __typename by name, then
 * rewinds and passes the object to MediaIdentifierAdapter for the identifier attributes. A missing
 * __typename goes to missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PriceAdapter3 : Adapter<MediaIdentifier2> {
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaIdentifier2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The identifier fields are written directly after __typename, with no enclosing name.
        MediaIdentifierAdapter.toJson(writer, customScalarAdapters, value.mediaIdentifierAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaIdentifier2 {
        var typename: String? = null
        // A result other than 0, meaning another key or the end of the object, ends the scan; the
        // last __typename seen is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        val typename0 = typename

        // The rewind returns the reader to the object's start, since the scan may have passed keys
        // MediaIdentifierAdapter needs.
        reader.rewind()
        // Identifier fields come from the rewound object, flat beside __typename.
        val attributes0 = MediaIdentifierAdapter.fromJson(reader, customScalarAdapters)

        // Because missingField does not return, only a non-null typename reaches MediaIdentifier2.
        if (typename0 == null) {
            missingField(reader, "__typename")
        }

        return MediaIdentifier2(
            __typename = typename0,
            mediaIdentifierAttributes = attributes0,
        )
    }
}
