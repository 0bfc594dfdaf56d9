package unnamed

/**
 * Base class of CustomViewContainer; it adds no members that its subclass uses.
 */
abstract class BaseContainerView
