/*
 * Holds a list of durations. Two instances are equal exactly when their lists are equal, and the
 * hash and text come from the list.
 */
package unnamed

class Durations(
    val durations: List<Any>,
) : ShelfComposables() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Durations) return false

        if (durations != other.durations) return false

        return true
    }

    override fun hashCode(): Int {
        return durations.hashCode()
    }

    override fun toString(): String {
        return "Duration(durations=$durations)"
    }
}
