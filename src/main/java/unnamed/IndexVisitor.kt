package unnamed

/**
 * Receives the indexes of an [IndexOwner] one at a time, in order.
 */
interface IndexVisitor {
    fun visitIndex(owner: IndexOwner, index: Int)
}
