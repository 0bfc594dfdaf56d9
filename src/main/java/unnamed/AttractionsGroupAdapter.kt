/*
 * Reads and writes the attractions group as Apollo JSON. fromJson matches fields by name through
 * selectName over RESPONSE_NAMES, in any order, until no listed name is left; toJson writes
 * header, then attractions.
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

/**
 * The filters fragment's attractions group: { header attractions { id name { text } } }. The
 * header may be null; each attraction has the nearby items' shape, so ReferenceAdapter reads it.
 */
object AttractionsGroupAdapter : Adapter<Attractions> {
    val RESPONSE_NAMES = listOf("header", "attractions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attractions {
        var header: String? = null
        var attractions: List<NearbyItem>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> attractions = ReferenceAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without attractions throws through missingField, while an absent header stays
        // null; the list is copied into a new ArrayList of Any.
        return Attractions(ArrayList<Any>(attractions ?: missingField(reader, "attractions")), header)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attractions) {
        writer.name("header")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
        writer.name("attractions")
        // Only NearbyItem elements are written; any other element of value.attractions is skipped.
        ReferenceAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.attractions.filterIsInstance<NearbyItem>())
    }
}
