package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SafetyNotesAdapter : Adapter<SafetyNote> {
    private val FieldNames = listOf("safetyMeasures", "tourOperatorNotes")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SafetyNote {
        var safetyMeasures: ArrayList<SafetyMeasure>? = null
        var tourOperatorNotes: String? = null
        // Fields may arrive in either order; any selectName result other than 0 or 1 ends the
        // loop.
        while (true) {
            when (reader.selectName(FieldNames)) {
                0 -> safetyMeasures = LocalisedTextAdapter3.obj(false).list().fromJson(reader, customScalarAdapters) as ArrayList<SafetyMeasure>

                1 -> tourOperatorNotes = NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                ) as String?

                else -> break
            }
        }
        // safetyMeasures is required and goes through missingField when absent, while
        // tourOperatorNotes may stay null.
        return SafetyNote(
            safetyMeasures
                ?: missingField(reader, "safetyMeasures"), tourOperatorNotes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SafetyNote) {
        writer.name("safetyMeasures")
        LocalisedTextAdapter3.obj(false).list()
            .toJson(writer, customScalarAdapters, value.safetyMeasures)
        // The name is always written, so a null tourOperatorNotes is still emitted.
        writer.name("tourOperatorNotes")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.tourOperatorNotes
        )
    }
}
