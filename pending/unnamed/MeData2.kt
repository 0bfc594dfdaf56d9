/*
 * Holds one optional booked-item value; equality and hashing use only that value, and a null value
 * hashes to 0.
 */
package unnamed

data class MeData2(val me: BookedItemMe?) : gof {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeData2) return false
        if (me != other.me) return false

        return true
    }

    override fun hashCode(): Int {
        return me?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(me=$me)"
    }
}
