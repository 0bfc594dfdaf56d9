package unnamed

/**
 * Base class of EmptyStub; it adds no members that its subclass uses.
 */
abstract class AbstractRreWrapper
