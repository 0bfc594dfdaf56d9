/*
 * Reads a PrimaryDestination3 in two passes over one JSON object. The first pass takes __typename,
 * and the reader is then rewound so PlaceAdapter can parse the same fields into
 * destinationAttributes. Writing emits __typename and then lets PlaceAdapter add its fields to the
 * same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter3 : Adapter<PrimaryDestination3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryDestination3 {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Going back to the object's start lets PlaceAdapter read every field rather than only
        // those after where the loop stopped.
        reader.rewind()
        val destinationAttributes = PlaceAdapter.fromJson(reader, customScalarAdapters)
        return PrimaryDestination3(
            __typename = typename ?: missingField(reader, "__typename"),
            destinationAttributes = destinationAttributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryDestination3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // PlaceAdapter writes into the current object, not a nested one, matching the flat shape
        // that fromJson reads back.
        PlaceAdapter.toJson(writer, customScalarAdapters, value.destinationAttributes)
    }


}
