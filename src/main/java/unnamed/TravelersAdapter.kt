/*
 * Reads and writes traveler rules, imported as PaxRules, as Apollo JSON. fromJson fills local
 * nullable slots while selectName matches names from FIELD_NAMES, then builds the object. Any
 * required field that never appeared fails through missingField. toJson writes all six fields in
 * FIELD_NAMES order. date is the only optional field, and ageBands is a list of age-band objects
 * handled by AgeBandAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate
import unnamed.PaxRules3 as PaxRules

internal object TravelersAdapter: Adapter<PaxRules> {
    /**
     * Each name's index here is the case it matches in fromJson, so reordering the list changes
     * which field each case fills.
     */
    private val FIELD_NAMES: List<String> = listOf("displayTravelers", "minTravelers", "maxTravelers", "requiresAdult", "date", "ageBands")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaxRules) {
        writer.name("displayTravelers")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.displayTravelers)
        writer.name("minTravelers")
        IntAdapter.toJson(writer, customScalarAdapters, value.minTravelers)
        writer.name("maxTravelers")
        IntAdapter.toJson(writer, customScalarAdapters, value.maxTravelers)
        writer.name("requiresAdult")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresAdult)
        writer.name("date")
        LocalDateAdapter.nullable().toJson(writer, customScalarAdapters, value.date)
        writer.name("ageBands")
        // ageBands is cast to a list of AgeBandConfig to fit the type the list adapter expects.
        AgeBandAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.ageBands as List<AgeBandConfig>)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaxRules {
        var displayTravelers: Boolean? = null
        var minTravelers: Int? = null
        var maxTravelers: Int? = null
        var requiresAdult: Boolean? = null
        var date: LocalDate? = null
        var ageBands: ArrayList<*>? = null

        // The loop ends when selectName returns an index outside 0–5.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> displayTravelers = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> minTravelers = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> maxTravelers = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> requiresAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> date = LocalDateAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The decoded list is copied into an ArrayList before it is stored.
                5 -> ageBands = ArrayList(AgeBandAdapter.obj(false).list().fromJson(reader, customScalarAdapters))

                else -> break
            }
        }
        // If a required field is absent from the JSON, missingField throws instead of returning a
        // value. A date that is missing or null stays null.
        return PaxRules(
            displayTravelers = displayTravelers ?: missingField(reader, "displayTravelers"),
            minTravelers = minTravelers ?: missingField(reader, "minTravelers"),
            maxTravelers = maxTravelers ?: missingField(reader, "maxTravelers"),
            requiresAdult = requiresAdult ?: missingField(reader, "requiresAdult"),
            date = date,
            ageBands = ageBands ?: missingField(reader, "ageBands"),
        )
    }
}
