package unnamed

/** Representation of a constraint violation. */
internal class ConstraintViolation(val constraint: ResultSummary) : AssessmentResult {

    /**
     * The message is rebuilt from the constraint's description on every call.
     */
    override fun toString(): String = "Constraint violated: ${constraint.describe()}"
}
