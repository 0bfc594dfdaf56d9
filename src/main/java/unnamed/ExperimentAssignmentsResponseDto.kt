/*
 * Holds two optional assignment payloads, an optional failure and a discard flag, all defaulting
 * to null.
 */
package unnamed

data class ExperimentAssignmentsResponseDto(
    val experimentAssignments: EppoAssignmentsResponse? = null,
    val velaAssignments: ExperimentSnapshot? = null,
    val failure: Throwable? = null,
    val failureDiscard: Boolean? = null
)
