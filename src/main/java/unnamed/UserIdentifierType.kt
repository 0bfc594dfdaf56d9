package unnamed

/**
 * The schema's user identifier type enum (ReviewerAttributes, BlockUserInput). No caller names one of
 * its values, so none is listed: every raw value reads as UNKNOWN__ and keeps its text, so a value read
 * from a reviewer is written back unchanged in a BlockUserInput.
 */
sealed class UserIdentifierType(val rawValue: String) {
    class UNKNOWN__(rawValue: String) : UserIdentifierType(rawValue)

    override fun equals(other: Any?): Boolean = other is UserIdentifierType && other.rawValue == rawValue

    override fun hashCode(): Int = rawValue.hashCode()

    override fun toString(): String = rawValue

    companion object {
        fun safeValueOf(rawValue: String): UserIdentifierType = UNKNOWN__(rawValue)
    }
}
