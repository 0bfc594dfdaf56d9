package unnamed

/**
 * A compound constraint where sub-constraints are logically joined together using [joinType].
 */
data class CompoundConstraint(
    val parts: Set<Constraint>,
    val joinType: JoinType,
) : Constraint() {

    /**
     * For parts A and B, this gives "(A) X (B)", where X is the string form of joinType.
     */
    override fun describe(): String {
        if (parts.isEmpty()) return "(unconstrained)"
        if (parts.size == 1) return parts.single().describe()
        return parts.joinToString(
            separator = ") $joinType (",
            prefix = "(",
            postfix = ")",
        ) { it.describe() }
    }

    /**
     * A null result means satisfied, so an empty compound always passes.
     */
    fun resolve(checker: ConstraintResolver): ConstraintResult? {
        if (parts.isEmpty()) return null
        return when (joinType) {
            // Resolution stops at the first failing part, so later parts are never checked.
            JoinType.AND -> {
                // The first unsatisfied part decides the result
                parts.firstNotNullOfOrNull(checker::resolve)
            }
            JoinType.OR -> {
                // Satisfied as soon as one part is; otherwise the parts' shared failure type,
                // or a general error when their failure types differ
                val results = parts.map(checker::resolve)

                if (results.any { it == null }) {
                    null
                } else {
                    val failures = results.filterNotNull()
                    // This cannot throw: parts is non-empty and no result is null here.
                    val type = failures.first().type
                    if (failures.all { it.type == type }) {
                        ConstraintResult(type, this, describe())
                    } else {
                        ConstraintResult(ConstraintType.GENERAL_ERROR, this, describe())
                    }
                }
            }
        }
    }

    override fun toString(): String = describe()

    companion object
}
