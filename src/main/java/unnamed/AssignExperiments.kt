/*
 * Pairs a GraphQL __typename with the assignments result it carries.
 */
package unnamed

data class AssignExperiments(
  val __typename: String,
  val eppoAssignmentsResult: EppoAssignmentsResult
)
