package unnamed

/**
 * Base node with a last-node flag and an optional number.
 */
data class EnumeratedNode(val isLastNode: Boolean, val number: Int?) : BaseNode()
