/*
 * Converts a TypenameObject to and from JSON. Reading collects __typename, then rewinds so
 * DurationAdapter4 parses its fields from the same object; writing emits __typename and lets
 * DurationAdapter4 write its fields beside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ObjectTypenameAdapter : Adapter<TypenameObject> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameObject {
        var typename_ : kotlin.String? = null
        while (true) {
            // Index 0 of RESPONSE_NAMES is __typename; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        // The duration is read from the rewound object, from its start.
        val itineraryDuration_ = DurationAdapter4.fromJson(reader, customScalarAdapters)

        // A missing __typename makes missingField throw instead of returning an object.
        return TypenameObject(
            typename = typename_ ?: missingField(reader, "__typename"),
            itineraryDuration = itineraryDuration_
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameObject) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        DurationAdapter4.toJson(writer, customScalarAdapters, value.itineraryDuration)
    }

    public val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = listOf("__typename")
}
