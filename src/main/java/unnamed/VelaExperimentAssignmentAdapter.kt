package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * One element of retrieveVelaAssignments' experimentAssignments ({ assignmentResult experiment { key } },
 * ExperimentAssignmentsSelections.__experimentAssignments), read by ExperimentResultsAdapter. The build's
 * ExperimentAssignmentAdapter is the debug-info adapter of another class under the same name.
 * The response's experiment holds only its key; the Experiment's variant is read off the assignment
 * result as toExperimentAssignmentsResponseDto reads it ("Variant X" is VariantX, any other name Control;
 * an unallocated result is Control with reason ExperimentUnknown).
 */
object VelaExperimentAssignmentAdapter : Adapter<ExperimentAssignment> {
    val RESPONSE_NAMES: List<String> = listOf("assignmentResult", "experiment")

    private val EXPERIMENT_NAMES: List<String> = listOf("key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExperimentAssignment {
        var assignmentResult: AssignmentResult? = null
        var key: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // VariantFieldsAdapter rewinds to read its fragments, so it is read buffered.
                0 -> assignmentResult = VariantFieldsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> {
                    reader.beginObject()
                    while (true) {
                        when (reader.selectName(EXPERIMENT_NAMES)) {
                            0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    reader.endObject()
                }
                else -> break
            }
        }
        if (assignmentResult == null) missingField(reader, "assignmentResult")
        if (key == null) missingField(reader, "key")
        val name = assignmentResult.onVariant?.name.orEmpty()
        val variant = ExperimentVariant.entries.firstOrNull { it.name == name.replace(" ", "") } ?: ExperimentVariant.Control
        val unallocated = if (assignmentResult.onUnallocatedReason != null) UnallocatedReason.ExperimentUnknown else null
        return ExperimentAssignment(assignmentResult, Experiment(key, variant, unallocated))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExperimentAssignment) {
        writer.name("assignmentResult")
        VariantFieldsAdapter.obj(true).toJson(writer, customScalarAdapters, value.assignmentResult)
        writer.name("experiment")
        writer.beginObject()
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.experiment.key)
        writer.endObject()
    }
}
