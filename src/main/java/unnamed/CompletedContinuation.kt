/*
 * Immutable record of a completed result plus optional cancellation data: a handler, a
 * three-argument callback, an idempotentResume value and a cause. equals, hashCode and toString
 * are written out over all five fields in declaration order, in the same form a data class would
 * generate.
 */
package unnamed

data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: ViewWrapper? = null,
    @JvmField val onCancellation: Function3<*, *, *, *>? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompletedContinuation) return false
        // Fields are compared with ==, so callbacks and handlers match only when their own equals
        // says so.
        return result == other.result &&
            cancelHandler == other.cancelHandler &&
            onCancellation == other.onCancellation &&
            idempotentResume == other.idempotentResume &&
            cancelCause == other.cancelCause
    }

    override fun hashCode(): Int {
        // Each null field adds 0 to the 31-multiplier chain, so an instance whose five fields are
        // all null hashes to 0.
        var result = this@CompletedContinuation.result?.hashCode() ?: 0
        result = 31 * result + (cancelHandler?.hashCode() ?: 0)
        result = 31 * result + (onCancellation?.hashCode() ?: 0)
        result = 31 * result + (idempotentResume?.hashCode() ?: 0)
        result = 31 * result + (cancelCause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CompletedContinuation(result=$result, cancelHandler=$cancelHandler, " +
            "onCancellation=$onCancellation, idempotentResume=$idempotentResume, cancelCause=$cancelCause)"
    }
}
