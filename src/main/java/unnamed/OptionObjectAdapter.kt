/*
 * Reads and writes PrimaryLocation through Apollo's JSON reader and writer. It pulls __typename
 * out of the object, then rewinds and lets LocationAdapter5 read the same object into
 * productLocationAttributes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OptionObjectAdapter : Adapter<PrimaryLocation> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryLocation {
        var typename: String? = null
        while (true) {
            // The loop stops at the first name other than __typename.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding sends the reader back to the object's start, so LocationAdapter5 sees every
        // field, __typename included.
        reader.rewind()
        val productLocationAttributes = LocationAdapter5.fromJson(reader, customScalarAdapters)

        return PrimaryLocation(
            typename = typename ?: missingField(reader, "__typename"),
            productLocationAttributes = productLocationAttributes
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PrimaryLocation,
    ) {
        // No object is opened here, so both parts go into the writer's current object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        LocationAdapter5.toJson(writer, customScalarAdapters, value.productLocationAttributes)
    }
}
