/*
 * Converts Attraction6 to and from Apollo JSON. toJson writes id as a plain string and name
 * through the nullable TextValue object adapter, and fromJson reads the same two keys.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object IdNameAdapter4 : Adapter<Attraction6> {
    /**
     * selectName returns an index into this list, so the order here must match the when branches:
     * 0 is id and 1 is name.
     */
    val RESPONSE_NAMES = listOf("id", "name")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attraction6) {
        writer.name("id")
        writer.value(value.id)
        writer.name("name")
        TextValueAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attraction6 {
        var id: String? = null
        var name: TextValue? = null
        // Any result other than 0 or 1 ends the loop. A key that appears twice overwrites the
        // earlier value.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
            1 -> name = TextValueAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else -> break
        }
        // id is required, and missingField throws when it never appeared. A missing name stays
        // null.
        return Attraction6(
            id = id ?: missingField(reader, "id"),
            name = name
        )
    }
}
