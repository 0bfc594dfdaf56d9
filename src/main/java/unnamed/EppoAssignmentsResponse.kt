/*
 * Wraps a list of Assignment values, and equality and hashCode delegate to that list. Two
 * responses are therefore equal only with the same assignments in the same order. toString labels
 * the value EppoAssignmentsResponseDto.
 */
package unnamed

class EppoAssignmentsResponse(@JvmField
                              val experimentAssignments: List<Assignment>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is EppoAssignmentsResponse)) {
            return false
        }
        if (experimentAssignments != other.experimentAssignments) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return experimentAssignments.hashCode()
    }

    override fun toString(): String {
        return "EppoAssignmentsResponseDto(experimentAssignments=" + experimentAssignments + ")"
    }
}
