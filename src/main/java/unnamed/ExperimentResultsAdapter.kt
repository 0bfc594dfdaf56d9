/*
 * Converts a VelaAssignmentsResult to and from JSON as two nullable lists of objects, one per
 * response key, delegating each item to its own object adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ExperimentResultsAdapter : Adapter<VelaAssignmentsResult> {
    /**
     * Position matters: selectName returns the index into this list, which fromJson's branches
     * match as 0 and 1.
     */
    public val RESPONSE_KEYS: List<String> = listOf("experimentAssignments", "featureEvaluationResults")

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VelaAssignmentsResult) {
        // toJson always writes both names in this order, even when a list is null.
        writer.name("experimentAssignments")
        VelaExperimentAssignmentAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.experimentAssignments as List<ExperimentAssignment>?)
        writer.name("featureEvaluationResults")
        FeatureFlagAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.featureEvaluationResults as List<FeatureFlagResult>?)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VelaAssignmentsResult {
        var experimentAssignments: List<ExperimentAssignment>? = null
        var featureEvaluationResults: List<FeatureFlagResult>? = null
        while(true) {
            // Any index other than 0 or 1 ends the loop; a key seen twice keeps the later value.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> experimentAssignments = VelaExperimentAssignmentAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> featureEvaluationResults = FeatureFlagAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A key absent from the input leaves its list null.
        return VelaAssignmentsResult(
            experimentAssignments = experimentAssignments,
            featureEvaluationResults = featureEvaluationResults,
        )
    }
}
