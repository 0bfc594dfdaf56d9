/*
 * Holds two nullable lists with value equality: equals compares both lists in turn. hashCode is 31
 * times the first list's hash plus the second's. toString prints the object under the name
 * RetrieveVelaAssignments.
 */
package unnamed

public class VelaAssignmentsResult(
  public val experimentAssignments: List<Any?>?,
  public val featureEvaluationResults: List<Any?>?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VelaAssignmentsResult) return false
    if (experimentAssignments != other.experimentAssignments) return false
    if (featureEvaluationResults != other.featureEvaluationResults) return false
    return true
  }

  public override fun hashCode(): Int {
    // Kotlin's hashCode on a null receiver returns 0, so either list may be null here.
    var result = experimentAssignments.hashCode()
    result = 31 * result + featureEvaluationResults.hashCode()
    return result
  }

  public override fun toString(): String =
      "RetrieveVelaAssignments(experimentAssignments=$experimentAssignments, featureEvaluationResults=$featureEvaluationResults)"
}
