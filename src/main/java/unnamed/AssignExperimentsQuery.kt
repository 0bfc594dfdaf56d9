/*
 * Defines a GraphQL query operation that sends two inputs and asks for two root fields in one
 * request: assignExperiments, read through a fragment, and retrieveVelaAssignments. The response
 * is parsed by the adapter that adapter() returns. serializeVariables writes the two inputs as
 * named variables.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * GraphQL query for assignExperiments
 */
data class AssignExperimentsQuery(
  val experimentAssignmentsInput: ExperimentAssignmentsInput,
  val velaAssignmentsInput: VelaAssignmentsInput,
) : Query<ExperimentsData> {
  override fun adapter() =
      AssignExperimentsResponseAdapter.obj(false)

  /**
   * The second string adds the fragment definition that the operation spreads as
   * ...EppoAssignmentsResult.
   */
  override fun document(): String = "query assignExperiments(\$experimentAssignmentsInput: ExperimentAssignmentsInput!, \$velaAssignmentsInput: VelaAssignmentsInput!) { assignExperiments(input: \$experimentAssignmentsInput) { __typename ...EppoAssignmentsResult } retrieveVelaAssignments(input: \$velaAssignmentsInput) { experimentAssignments { assignmentResult { __typename ... on Variant { name } ... on UnallocatedReason { reason } } experiment { key } } featureEvaluationResults { enabled featureKey } } }" +
      "  fragment EppoAssignmentsResult on ExperimentationAssignmentsResult { assignments { key reasonNotAllocated assignmentValue { value valueType } } }"

  override fun name(): String = "assignExperiments"

  override fun id(): String = "3f0c1277c4240c2c3f2d9ee5f8ec47539aadac178ec4efd942d8f1b38566661e"

  /**
   * The root field is named data and carries the query's selections.
   */
  override fun rootField(): CompiledField {
    val type = CustomQuery
    return CompiledField.Builder("data", type,
    ).selections( ExperimentAssignmentsSelections.__root
    ).build(
    )
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Each variable is written as its name followed by its value through its adapter, and the
    // names match the $ variables declared in the document.
    writer.name("experimentAssignmentsInput")
    SessionTypeHelper.TYPE_FIVE.obj(false).toJson(writer,
        customScalarAdapters, experimentAssignmentsInput)
    writer.name("velaAssignmentsInput")
    ScalarAdapter.ADAPTER_17.obj(false).toJson(writer, customScalarAdapters,
        velaAssignmentsInput)
  }
}
