/*
 * Pairs an assignment result with its experiment and gives the pair value equality.
 */
package unnamed

class ExperimentAssignment(
  val assignmentResult: AssignmentResult,
  val experiment: Experiment,
) {
  /**
   * Both fields must be equal; what counts as an equal experiment is decided by Experiment's own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExperimentAssignment) return false

    if (assignmentResult != other.assignmentResult) return false
    if (experiment != other.experiment) return false

    return true
  }

  override fun hashCode(): Int {
    var result = assignmentResult.hashCode()
    // Hashes experiment.key, while equals compares the whole experiment.
    result = 31 * result + experiment.key.hashCode()

    return result
  }

  override fun toString(): String {
    return "ExperimentAssignment(assignmentResult=$assignmentResult, experiment=$experiment)"
  }
}
