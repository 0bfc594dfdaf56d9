/*
 * Wraps a single UpdateVisitorProfile result; equality and hashing defer entirely to it, and
 * toString labels it Data.
 */
package unnamed

class VisitorProfileUpdate(val updateVisitorProfile: UpdateVisitorProfile) : DataValueContract {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisitorProfileUpdate) return false

        if (updateVisitorProfile != other.updateVisitorProfile) return false

        return true
    }

    override fun hashCode(): Int {
        return updateVisitorProfile.hashCode()
    }

    override fun toString(): String {
        return "Data(updateVisitorProfile=$updateVisitorProfile)"
    }
}
