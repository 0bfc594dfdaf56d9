/*
 * Reads a JSON object of eight nullable fields into a ThingsToDoDebugInfoAttributes, which is
 * imported here as ExperimentAssignment. fromJson matches each name against RESPONSE_NAMES, whose
 * list positions are the when branch numbers, and decodes the value with Apollo's nullable string
 * or boolean adapter. It builds the result from the eight locals once selectName returns a value
 * outside 0..7. Any field not read stays null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
// The eight nullable fields read here are the DebugInfoAttributes fragment (on FilterSortDebugInfo), the first
// commit's ThingsToDoDebugInfoAttributes; ExperimentAssignment (assignmentResult, experiment) is another class.
import unnamed.ThingsToDoDebugInfoAttributes as ExperimentAssignment

internal abstract class ExperimentAssignmentAdapter : Adapter<ExperimentAssignment> {
  companion object {
    /**
     * Order matters here: fromJson maps index 0 to criteria and index 7 to treatment, so
     * reordering this list means reordering the when branches too.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("criteria", "fallbackReason", "fallbackUsed", "modelVersion",
      "resolvedStrategy", "sourceOfTruth", "sourceStrategy", "treatment")

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExperimentAssignment {
      var __criteria: String? = null
      var __fallbackReason: String? = null
      var __fallbackUsed: Boolean? = null
      var __modelVersion: String? = null
      var __resolvedStrategy: String? = null
      var __sourceOfTruth: String? = null
      var __sourceStrategy: String? = null
      var __treatment: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __criteria = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          1 -> __fallbackReason = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          2 -> __fallbackUsed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
          3 -> __modelVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          4 -> __resolvedStrategy = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          5 -> __sourceOfTruth = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          6 -> __sourceStrategy = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          7 -> __treatment = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          else -> break
        }
      }
      // The arguments are passed by position in RESPONSE_NAMES order. If a name appears twice in
      // the JSON, the last value read is the one kept.
      return ExperimentAssignment(
        __criteria,
        __fallbackReason,
        __fallbackUsed,
        __modelVersion,
        __resolvedStrategy,
        __sourceOfTruth,
        __sourceStrategy,
        __treatment
      )
    }
  }
}
