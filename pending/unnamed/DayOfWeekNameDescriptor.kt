/*
 * Two descriptors are equal, and hash alike, exactly when their names.a values are equal. The
 * superclass receives ev5.b, names.a and dayOfWeekName.
 */
package unnamed

class DayOfWeekNameDescriptor(val names: zy5) : xfc(
    ev5.b,
    names.a,
    "dayOfWeekName"
) {
    override fun equals(other: Any?): Boolean {
        return (other is DayOfWeekNameDescriptor) && (names.a == other.names.a)
    }

    override fun hashCode(): Int {
        return names.a.hashCode()
    }
}
