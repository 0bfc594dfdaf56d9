/*
 * Reads and writes a booked product's traveller rules: the maximum traveller count and its list of
 * age bands. fromJson collects both keys in any order and fails through missingField when either
 * never arrives. toJson writes both keys in turn.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * A booked product's paxRules { maxTravelers ageBands { ... } } (BookingRulesAdapter), the age
 * bands read by AgeBandInputAdapter. Both fields are required.
 */
object TravelerAgeBandsAdapter : Adapter<PaxRules2> {
    /**
     * The list position of each name is the branch that fromJson's when takes.
     */
    val RESPONSE_NAMES: List<String> = listOf("maxTravelers", "ageBands")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaxRules2 {
        var maxTravelers: Int? = null
        var ageBands: List<AgeBand>? = null
        // The loop ends when selectName returns a position outside 0..1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> maxTravelers = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> ageBands = AgeBandInputAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. An absent key sends missingField the name of that key. The age
        // bands are copied into an ArrayList<Any?>, which is the type PaxRules2 takes.
        return PaxRules2(
            maxTravelers ?: missingField(reader, "maxTravelers"),
            ArrayList<Any?>(ageBands ?: missingField(reader, "ageBands")),
        )
    }

    /**
     * This writes names and values only. The object's braces come from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaxRules2) {
        writer.name("maxTravelers")
        IntAdapter.toJson(writer, customScalarAdapters, value.maxTravelers)
        writer.name("ageBands")
        // The stored list is typed Any?, so each entry is cast back to AgeBand before the list
        // adapter writes it. An entry of another type fails here.
        AgeBandInputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.ageBands.map { it as AgeBand })
    }
}
