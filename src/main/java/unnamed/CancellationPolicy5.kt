/*
 * Holds a cancellation policy's category, its optional conditions list and the free-cancellation
 * flag, with equality over all three fields.
 */
package unnamed

data class CancellationPolicy5(
    public val policyCategory: String,
    public val localizedConditions: List<Any?>?,
    public val freeCancellation: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancellationPolicy5) return false
        if (freeCancellation != other.freeCancellation) return false
        if (localizedConditions != other.localizedConditions) return false
        if (policyCategory != other.policyCategory) return false
        return true
    }

    override fun hashCode(): Int {
        // Computes (freeCancellation hash * 31 + conditions hash, 0 when null) * 31 + category
        // hash, so objects that are equal under equals also hash alike.
        var result = freeCancellation.hashCode() * 31
        result = (result + (localizedConditions?.hashCode() ?: 0)) * 31
        return policyCategory.hashCode() + result
    }

    override fun toString(): String =
        "CancellationPolicy(freeCancellation=$freeCancellation, localizedConditions=$localizedConditions, policyCategory=$policyCategory)"
}
