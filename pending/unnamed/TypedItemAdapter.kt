package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedItemAdapter : Adapter<Destination> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Destination) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The place fields follow __typename inside the same JSON object.
        PlaceAdapter.toJson(writer, customScalarAdapters, value.destinationAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Destination {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The loop stopped after __typename, so the reader is rewound and readPlace reads the
        // object again.
        reader.rewind()
        val place = PlaceAdapter.readPlace(reader = reader, customScalarAdapters = customScalarAdapters)

        // A missing __typename is handed to FieldAssertions.missingField instead of building a
        // Destination.
        return Destination(__typename = typename ?: missingField(reader, "__typename"), destinationAttributes = place)
    }
}
