/*
 * Converts the experiments response between Apollo JSON and ExperimentsData. It handles two
 * nullable object fields, assignExperiments and retrieveVelaAssignments, each through its own
 * adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object AssignExperimentsResponseAdapter : Adapter<ExperimentsData> {
    /**
     * The order matters: fromJson maps index 0 and index 1 from selectName to these names.
     */
    val RESPONSE_NAMES = listOf("assignExperiments", "retrieveVelaAssignments")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExperimentsData
    ) {
        // Writes both names every time; a null field goes out through nullable() as a JSON null.
        writer.name("assignExperiments")
        ContentAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.assignExperiments
        )
        writer.name("retrieveVelaAssignments")
        ExperimentResultsAdapter.obj(false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.retrieveVelaAssignments
        )
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ExperimentsData {
        var assignExperiments: AssignExperiments? = null
        var retrieveVelaAssignments: VelaAssignmentsResult? = null
        // Fields may arrive in any order, and a field absent from the input stays null. Any
        // selectName result other than 0 or 1 ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ContentAdapter is wrapped with obj(true) and ExperimentResultsAdapter with
                // obj(false), matching the choice made in toJson.
                0 -> assignExperiments =
                    ContentAdapter.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                1 -> retrieveVelaAssignments =
                    ExperimentResultsAdapter.obj(false).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break@loop
            }
        }
        return ExperimentsData(
            assignExperiments = assignExperiments,
            retrieveVelaAssignments = retrieveVelaAssignments
        )
    }
}
