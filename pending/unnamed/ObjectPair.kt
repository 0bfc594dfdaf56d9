package unnamed

class ObjectPair(override val first: Any?, override val second: Any?) : BinaryPair {

    /**
     * Any BinaryPair with equal first and second is equal, whatever its class.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (other is BinaryPair) {
            val pair = other
            return first == pair.first && second == pair.second
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // A null part counts as 0. Hashes 1 and 2 give 1*31+2 = 33, and (null, x) gives x's hash.
        val i = (first?.hashCode() ?: 0) * 31
        return i + (second?.hashCode() ?: 0)
    }
}
