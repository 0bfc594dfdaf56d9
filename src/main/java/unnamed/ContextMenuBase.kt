package unnamed

/**
 * Base class of ContentBase2; it adds no members that its subclasses use.
 */
abstract class ContextMenuBase
