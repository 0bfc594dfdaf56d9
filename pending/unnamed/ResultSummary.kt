package unnamed

/**
 * A condition that the device or app must meet (API level, permission, entitlement, or several of
 * them joined). ConstraintResolver checks it; its text goes into the failure and violation messages.
 * A subclass gives its text through describe or getKey; each answers with the other's.
 */
abstract class ResultSummary {

    open fun describe(): String = getKey()

    open fun getKey(): String = describe()

    fun getText(): String = describe()

    /** The member selectors a subclass's dispatch does not handle. */
    protected fun baseDispatch(selector: Int): Any? =
        throw IllegalArgumentException("${javaClass.simpleName} has no member $selector")

    protected fun fallbackDescription(selector: Int): String =
        throw IllegalArgumentException("${javaClass.simpleName} has no text for $selector")
}

/** CompoundConstraint's name for the same base class. */
typealias Constraint = ResultSummary
