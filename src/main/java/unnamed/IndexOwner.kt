package unnamed

/**
 * The source whose indexes an [IndexVisitor] is handed.
 */
interface IndexOwner
