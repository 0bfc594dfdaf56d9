/*
 * Value holding a partition directory's creation and update timestamps as strings; equality, hash
 * and text are written by hand but follow the two fields in declaration order.
 */
package unnamed

data class DataPartitionInfo(
    val dirCreationTimestamp: String,
    val dirUpdateTimestamp: String
) {
    override fun hashCode(): Int {
        var result = this.dirCreationTimestamp.hashCode()
        // The usual 31-multiplier combination, so equal pairs of timestamps always give equal
        // hashes.
        result = result * 31 + this.dirUpdateTimestamp.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataPartitionInfo) return false
        return this.dirCreationTimestamp == other.dirCreationTimestamp
                && this.dirUpdateTimestamp == other.dirUpdateTimestamp
    }

    override fun toString(): String {
        return "DataPartitionInfo(" + "dirCreationTimestamp=" + this.dirCreationTimestamp + ", " + "dirUpdateTimestamp=" + this.dirUpdateTimestamp + ")"
    }
}
