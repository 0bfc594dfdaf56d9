/*
 * Converts RedemptionLocation to and from GraphQL JSON, where __typename and the location
 * fragment's fields share one JSON object. Reading makes two passes over that object, and writing
 * puts both into the object the caller has open.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypenameObjectAdapter3 : Adapter<RedemptionLocation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedemptionLocation {
        var typename: kotlin.String? = null
        while (true) {
            // Reads names until the first one other than __typename, then stops.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Going back to the object's start lets LocationAdapter5 see every field; a missing
        // __typename then throws through missingField.
        reader.rewind()
        val fragment = LocationAdapter5.fromJson(reader, customScalarAdapters)
        return RedemptionLocation(
            __typename = typename ?: missingField(reader, "__typename"),
            productLocationAttributes = fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedemptionLocation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LocationAdapter5.toJson(writer, customScalarAdapters, value.productLocationAttributes)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
