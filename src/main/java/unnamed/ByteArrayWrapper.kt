package unnamed

/**
 * A wrapper for a [ByteArray] that implements equals and hashcode functions.
 */
class ByteArrayWrapper(val bytes: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ByteArrayWrapper) return false
        // Compares by content, so equal bytes in distinct arrays are equal.
        return this.bytes.contentEquals(other.bytes)
    }

    /**
     * Content-based hash keeps the hash consistent with equals.
     */
    override fun hashCode(): Int = bytes.contentHashCode()
}
