/*
 * Reads and writes EnhancedSafetyMeasures2 objects, typed as Any. The required safetyMeasures list
 * goes through LocalisedTextAdapter as a list of objects, and the optional tourOperatorNotes
 * through NullableStringAdapter.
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

object SafetyInfoAdapter : Adapter<Any> {

    val RESPONSE_NAMES: List<String> = listOf("safetyMeasures", "tourOperatorNotes")

    /**
     * Casts the value first, so anything other than EnhancedSafetyMeasures2 throws
     * ClassCastException. Both names are always written, and the notes may be written as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as EnhancedSafetyMeasures2
        writer.name("safetyMeasures")
        LocalisedTextAdapter.obj(false).list()
            .toJson(writer, customScalarAdapters, @Suppress("UNCHECKED_CAST") (value.safetyMeasures as List<SafetyMeasure>))
        writer.name("tourOperatorNotes")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourOperatorNotes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var safetyMeasures: ArrayList<SafetyMeasure>? = null
        var tourOperatorNotes: String? = null
        while (true) {
            // Index 0 reads the list, index 1 reads the notes, and any other result ends the loop,
            // so the two fields may arrive in either order.
            val index: Int = reader.selectName(RESPONSE_NAMES)
            if (index == 0) {
                safetyMeasures = LocalisedTextAdapter.obj(false).list().fromJson(reader, customScalarAdapters) as ArrayList<SafetyMeasure>?
            } else if (index != 1) break
            else {
                tourOperatorNotes = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
        }
        // Only safetyMeasures is required. An object holding just an empty safetyMeasures list
        // yields an empty list and null notes, while notes without the list go to missingField.
        if (safetyMeasures != null) {
            return EnhancedSafetyMeasures2(safetyMeasures, tourOperatorNotes)
        }
        missingField(reader, "safetyMeasures")
        throw NullPointerException()
    }
}
