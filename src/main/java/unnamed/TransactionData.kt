/*
 * A serializable wrapper around one transaction id, with component1, copy, equals, hashCode and
 * toString written out by hand.
 */
package unnamed

@kotlinx.serialization.Serializable class TransactionData internal constructor(val transactionId: String) {

    /**
     * Lets callers destructure the object, as in val (id) = data.
     */
    operator fun component1(): String = transactionId

    /**
     * copy has no default argument, so every call must pass an id.
     */
    fun copy(transactionId: String): TransactionData = TransactionData(transactionId)

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TransactionData) {
            return false
        }
        return if (transactionId != other.transactionId) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return transactionId.hashCode()
    }

    override fun toString(): String {
        return "Data(transactionId=$transactionId)"
    }
}
