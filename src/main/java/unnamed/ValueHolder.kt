/*
 * Wraps a Dismissibility, and two holders are equal exactly when their values are equal.
 */
package unnamed

class ValueHolder(val value: Dismissibility) : DismissBehavior {
    override fun equals(other: Any?): Boolean =
        other is ValueHolder && value == other.value

    override fun hashCode(): Int = value.hashCode() * 31
}
