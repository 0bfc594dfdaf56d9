package unnamed

/**
 * The recogniseVisitor mutation's data: the one string the backend returns.
 */
data class RecogniseVisitor(val recogniseVisitor: String)
