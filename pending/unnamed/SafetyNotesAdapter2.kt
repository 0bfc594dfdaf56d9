/*
 * Reads and writes the fields of a SafetyNotes object in JSON. fromJson collects the two known
 * names in whatever order they appear, and toJson always writes both in a fixed order. Neither
 * method opens or closes the enclosing object; the caller does that.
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

public object SafetyNotesAdapter2 : Adapter<SafetyNotes> {
    private val FIELD_NAMES: List<String> = listOf("safetyMeasures", "tourOperatorNotes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SafetyNotes {
        var safetyMeasures: List<PdpFragment.SafetyMeasure>? = null
        var tourOperatorNotes: String? = null

        while (true) {
            // selectName gives the position of the name in FIELD_NAMES; any other result ends the
            // loop, and a repeated name overwrites the earlier value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> safetyMeasures = SafetyMeasureAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                1 -> tourOperatorNotes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without safetyMeasures, missingField throws instead of returning; an absent
        // tourOperatorNotes stays null.
        return SafetyNotes(
            safetyMeasures = safetyMeasures ?: missingField(reader, "safetyMeasures"),
            tourOperatorNotes = tourOperatorNotes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SafetyNotes) {
        writer.name("safetyMeasures")
        SafetyMeasureAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.safetyMeasures)
        writer.name("tourOperatorNotes")
        // A null note is still written under its name, as a JSON null value.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourOperatorNotes)
    }
}
