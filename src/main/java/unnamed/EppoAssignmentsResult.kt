package unnamed

/**
 * Wraps a mutable list whose elements are untyped.
 */
data class EppoAssignmentsResult(
    val assignments: ArrayList<Any>
) : AmendmentAttributes
