/*
 * Converts a nearby section between JSON and NearbyAttributes, which holds an optional header and
 * a required list of nearby items, each item read and written by ReferenceAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object NearbyResponseAdapter : Adapter<NearbyAttributes> {
    private val RESPONSE_NAMES = listOf("header", "nearby")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NearbyAttributes {
        var header: String? = null
        var nearby: List<NearbyItem>? = null
        while (true) {
            // Fields may arrive in any order, and selectName gives 0 for header and 1 for nearby.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> nearby = ReferenceAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only nearby is required: a missing header stays null, but a missing nearby list is
        // reported through missingField.
        if (nearby != null) {
            return NearbyAttributes(header = header, nearby = nearby)
        }
        missingField(reader, "nearby")
        throw NullPointerException()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NearbyAttributes) {
        writer.name("header")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
        writer.name("nearby")
        // The list is written as a JSON array of objects, and the header key above is written even
        // when its value is null.
        ReferenceAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.nearby)
    }
}
