/*
 * Defines the GraphQL query that requests experiment assignments for an assignments input, giving
 * Apollo its text, fixed operation id and name, variable writing and response adapter. As the
 * document's fragment selects, each assignment carries a key, a reason it was not allocated, and a
 * value with its value type.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class LogExposureQuery(val experimentAssignmentsInput: ExperimentAssignmentsInput) : Query<LogExposureQuery.Data> {

    override fun document() = "query logExposure(\$experimentAssignmentsInput: ExperimentAssignmentsInput!) { assignExperiments(input: \$experimentAssignmentsInput) { __typename ...EppoAssignmentsResult } }  fragment EppoAssignmentsResult on ExperimentationAssignmentsResult { assignments { key reasonNotAllocated assignmentValue { value valueType } } }"

    override fun id() = "8bdfa1652304a69d2b688b38101a6192b9cf8d4abc3ed14b90fae718f4f8cfd7"

    override fun name() = "logExposure"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("experimentAssignmentsInput")
        // The input goes out under the key experimentAssignmentsInput, written as a JSON object
        // through SessionTypeHelper.TYPE_FIVE wrapped by obj.
        SessionTypeHelper.TYPE_FIVE.obj(false).toJson(writer, customScalarAdapters, experimentAssignmentsInput)
    }

    override fun adapter(): Adapter<LogExposureQuery.Data> = LogExposureQuery_ResponseAdapter.Data.obj(false)

    /**
     * The root field is named "data" on the query type and carries
     * ExperimentAssignmentsSelections2's selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRootHolder.queryType).selections(ExperimentAssignmentsSelections2.assignExperimentsSelections).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogExposureQuery) return false
        if (experimentAssignmentsInput != other.experimentAssignmentsInput) return false
        return true
    }

    override fun hashCode(): Int {
        // Equality and the hash both use the whole input.
        return experimentAssignmentsInput.hashCode()
    }

    override fun toString(): String = "LogExposureQuery(experimentAssignmentsInput=$experimentAssignmentsInput)"

    data class Data(val assignExperiments: AssignExperiments?) : Query.Data
}
